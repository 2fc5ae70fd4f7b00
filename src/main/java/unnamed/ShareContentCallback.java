/*
 * Turns one share choice into either a clipboard copy of the link or a WeChat web-page message.
 * For WeChat it first checks that MyApplication's API object exists and WeChat is installed, then,
 * if an image URL is given, loads it through Glide as a 120 × 120 bitmap before building the
 * message. A failed load still sends, without a thumbnail. The five fields are fixed at
 * construction and read by send.
 */
package unnamed;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.example.shopcode.MyApplication;
import com.example.shopcode.popup.ShareDialogPopup;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.io.ByteArrayOutputStream;

/**
 * Shares a web page (title, description, thumbnail image, link) chosen in ShareDialogPopup: to a
 * WeChat chat, to WeChat moments, or the link onto the clipboard. The thumbnail is loaded first
 * and scaled to 120 px; without it the page is shared bare.
 */
public class ShareContentCallback implements ShareDialogPopup.ShareOptionListener {
    public final Activity activity;
    public final String title;
    public final String content;
    public final String image;
    public final String url;

    public ShareContentCallback(Activity activity, String title, String content, String image, String url) {
        this.activity = activity;
        this.title = title;
        this.content = content;
        this.image = image;
        this.url = url;
    }

    @Override
    public void onOptionSelected(final int what) {
        // The link option needs neither WeChat nor the image, so it returns before the install
        // check; the text copied is the url field.
        if (what == LINK) {
            ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setPrimaryClip(ClipData.newPlainText("share", url));
            Toast.makeText(activity, "已复制", Toast.LENGTH_SHORT).show();
            return;
        }
        // appInstance may be null, so the chain is guarded and a missing API object is reported
        // the same way as WeChat not being installed.
        final IWXAPI api = MyApplication.appInstance == null ? null : MyApplication.appInstance.wxApi;
        if (api == null || !api.isWXAppInstalled()) {
            Toast.makeText(activity, "请先安装微信", Toast.LENGTH_SHORT).show();
            return;
        }
        // A null or empty image URL skips Glide and sends at once with no thumbData.
        if (TextUtils.isEmpty(image)) {
            send(api, what, null);
            return;
        }
        // what is final so the anonymous target can pass it on to send, which may run after
        // onOptionSelected has returned.
        Glide.with(activity).asBitmap().load(image).into(new CustomTarget<Bitmap>(120, 120) {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                send(api, what, resource);
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                // A failed load still shares the page, so the user's choice is not dropped just
                // because the picture is missing.
                send(api, what, null);
            }

            // Nothing to release: the bitmap is only read inside send.
            @Override
            public void onLoadCleared(Drawable placeholder) {
            }
        });
    }

    public void send(IWXAPI api, int what, Bitmap thumb) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage message = new WXMediaMessage(webpage);
        message.title = title;
        message.description = content;
        if (thumb != null) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // JPEG at quality 80 keeps thumbData small; the bitmap was requested at 120 × 120 by
            // the Glide target.
            thumb.compress(Bitmap.CompressFormat.JPEG, 80, out);
            message.thumbData = out.toByteArray();
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The transaction id is "webpage" followed by the current milliseconds, so requests made
        // at different moments carry different ids.
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = message;
        // Only MONMENTS goes to the timeline; any other value reaching here goes to a chat
        // session, since LINK returned earlier.
        req.scene = what == MONMENTS ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
    }
}
