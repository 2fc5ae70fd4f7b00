/*
 * Once GoodsShareHelper hands over a poster bitmap, shows ShareDialogPopup at the bottom of the
 * screen and routes the choice. Link copies the goods' share URL; the WeChat options send the
 * poster itself as an image message with a scaled thumbnail. The poster is captured by the popup
 * listener, so the same bitmap serves whichever option is tapped.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.Toast;

import com.example.shopcode.MyApplication;
import com.example.shopcode.activity.goods.GoodsDetailActivity;
import com.example.shopcode.popup.ShareDialogPopup;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.io.ByteArrayOutputStream;

/**
 * The goods poster is ready: the user picks where it goes in ShareDialogPopup. WeChat chat and
 * moments get the poster image; "link" copies the goods' share link.
 */
public class SharePosterCallback implements GoodsShareHelper.PosterCallback {
    public final GoodsDetailActivity activity;
    public final ImageView posterImage;

    public SharePosterCallback(GoodsDetailActivity activity, ImageView posterImage) {
        this.activity = activity;
        this.posterImage = posterImage;
    }

    @Override
    public void onPoster(final Bitmap poster) {
        new ShareDialogPopup(activity, new ShareDialogPopup.ShareOptionListener() {
            @Override
            public void onOptionSelected(int what) {
                if (what == LINK) {
                    // goodsDetail may still be null, and so may its share URL; in either case an
                    // empty string is copied instead of null.
                    String link = activity.goodsDetail == null ? null : activity.goodsDetail.getShare_url();
                    ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                    clipboard.setPrimaryClip(ClipData.newPlainText("share", link == null ? "" : link));
                    Toast.makeText(activity, "已复制", Toast.LENGTH_SHORT).show();
                    return;
                }
                // MONMENTS selects the timeline; every other non-link option goes to a chat
                // session.
                sendImage(poster, what == MONMENTS ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession);
            }
        }).setPopupGravity(Gravity.BOTTOM).showPopupWindow();
    }

    public void sendImage(Bitmap poster, int scene) {
        IWXAPI api = MyApplication.appInstance == null ? null : MyApplication.appInstance.wxApi;
        // The WeChat check runs only for the image options, so copying the link works without
        // WeChat installed.
        if (api == null || !api.isWXAppInstalled()) {
            Toast.makeText(activity, "请先安装微信", Toast.LENGTH_SHORT).show();
            return;
        }
        // The full poster travels as the image object; thumbData below is a separate small preview
        // of it.
        WXMediaMessage message = new WXMediaMessage(new WXImageObject(poster));
        // Width 120, height scaled to the poster's ratio with integer division: a 750 × 1334
        // poster gives 120 × 1334 / 750 = 213. Math.max keeps very wide posters at least 1 px
        // high, e.g. 1000 × 5 gives 600 / 1000 = 0, raised to 1.
        Bitmap thumb = Bitmap.createScaledBitmap(poster, 120, Math.max(1, 120 * poster.getHeight() / poster.getWidth()), true);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        thumb.compress(Bitmap.CompressFormat.JPEG, 80, out);
        message.thumbData = out.toByteArray();
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The "img" prefix plus milliseconds keeps these ids apart from the "webpage" and "text"
        // requests sent elsewhere.
        req.transaction = "img" + System.currentTimeMillis();
        req.message = message;
        req.scene = scene;
        api.sendReq(req);
    }
}
