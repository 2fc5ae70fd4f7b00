/*
 * Sends one fixed text either to the clipboard or to WeChat as a text message, depending on the
 * option picked in ShareDialogPopup. There is no image or link here: the same text is the copied
 * value, the message body and its description. The WeChat path first checks that MyApplication's
 * API object exists and WeChat is installed.
 */
package unnamed;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.Toast;

import com.example.shopcode.MyApplication;
import com.example.shopcode.popup.ShareDialogPopup;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

/**
 * Shares a plain text chosen in ShareDialogPopup: to a WeChat chat, to WeChat moments, or onto the
 * clipboard ("link").
 */
public class ShareTextCallback implements ShareDialogPopup.ShareOptionListener {
    public final Activity activity;
    public final String text;

    public ShareTextCallback(Activity activity, String text) {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public void onOptionSelected(int what) {
        // The copy option returns before the WeChat check, so it works without WeChat installed.
        if (what == LINK) {
            ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setPrimaryClip(ClipData.newPlainText("share", text));
            Toast.makeText(activity, "已复制", Toast.LENGTH_SHORT).show();
            return;
        }
        // A null appInstance or wxApi is reported the same way as WeChat not being installed.
        IWXAPI api = MyApplication.appInstance == null ? null : MyApplication.appInstance.wxApi;
        if (api == null || !api.isWXAppInstalled()) {
            Toast.makeText(activity, "请先安装微信", Toast.LENGTH_SHORT).show();
            return;
        }
        WXTextObject textObject = new WXTextObject();
        textObject.text = text;
        WXMediaMessage message = new WXMediaMessage(textObject);
        // The text also goes into description, so both fields of the message carry it.
        message.description = text;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The "text" prefix plus current milliseconds gives each request its own transaction id.
        req.transaction = "text" + System.currentTimeMillis();
        req.message = message;
        // MONMENTS picks the timeline; any other option reaching here goes to a chat session.
        req.scene = what == MONMENTS ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
    }
}
