/*
 * Glide target that, when the goods picture finishes loading or fails, builds a WeChat web-page
 * message from the four constructor values and sends it. The WeChat checks run inside send, after
 * the load ends, so a missing WeChat is reported only then. Both outcomes of the load lead to one
 * send call.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.example.shopcode.MyApplication;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.io.ByteArrayOutputStream;

/**
 * Receives the loaded goods picture and shares the goods' web page to WeChat (scene 0 = chat,
 * 1 = moments) with that picture as thumbnail; if the picture fails, the page goes without one.
 */
public class ShareImageTarget extends CustomTarget<Bitmap> {
    public final String url;
    public final String title;
    public final String description;
    public final int scene;

    public ShareImageTarget(String url, String title, String description, int scene) {
        // 120 × 120 is the size Glide is asked to deliver; send compresses whatever bitmap
        // arrives.
        super(120, 120);
        this.url = url;
        this.title = title;
        this.description = description;
        this.scene = scene;
    }

    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        send(resource);
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        // A failed load still shares the page, with thumbData left unset.
        send(null);
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
    }

    public void send(Bitmap thumb) {
        // Checked only now, after loading, and reported through ToastUtils because this target
        // holds no activity.
        IWXAPI api = MyApplication.appInstance == null ? null : MyApplication.appInstance.wxApi;
        if (api == null || !api.isWXAppInstalled()) {
            ToastUtils.show("请先安装微信");
            return;
        }
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage message = new WXMediaMessage(webpage);
        message.title = title;
        message.description = description;
        if (thumb != null) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // Quality 80 JPEG keeps the thumbnail bytes small.
            thumb.compress(Bitmap.CompressFormat.JPEG, 80, out);
            message.thumbData = out.toByteArray();
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = message;
        // Only scene 1 selects the timeline; 0 and any other value go to a chat session.
        req.scene = scene == 1 ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
    }
}
