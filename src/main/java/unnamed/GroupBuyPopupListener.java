/*
 * Sends a group-buy invitation to a WeChat chat when the guide popup's invite button is pressed.
 * The three constructors take the Mine fragment, an order-details page or any activity, and all
 * end by setting the same two fields. onInvite first checks for the app-wide WeChat API and an
 * installed client. It then builds a web-page message from the response's link and missing-member
 * count and sends it.
 */
package unnamed;

import android.app.Activity;
import android.widget.Toast;

import com.example.shopcode.MyApplication;
import com.example.shopcode.activity.home.mine.fragment.MineFragment;
import com.example.shopcode.activity.order.OrderDetailsActivity;
import com.example.shopcode.beans.GroupBuyCodeEntity;
import com.example.shopcode.popup.GroupBuyGuidePopup;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

/**
 * "邀请好友来拼团" of the group-buy guide (from the Mine tab or an order detail): sends the
 * invitation link of the response to a WeChat chat as a web page.
 */
public class GroupBuyPopupListener implements GroupBuyGuidePopup.InviteListener {
    public final Activity activity;
    public final GroupBuyCodeEntity entity;

    /**
     * Uses the fragment's host activity, which getActivity() returns only while the fragment is
     * attached.
     */
    public GroupBuyPopupListener(MineFragment fragment, GroupBuyCodeEntity entity) {
        this(fragment.getActivity(), entity);
    }

    /**
     * The cast selects the general Activity constructor. Without it, the call would resolve back
     * to this same constructor.
     */
    public GroupBuyPopupListener(OrderDetailsActivity activity, GroupBuyCodeEntity entity) {
        this((Activity) activity, entity);
    }

    public GroupBuyPopupListener(Activity activity, GroupBuyCodeEntity entity) {
        this.activity = activity;
        this.entity = entity;
    }

    @Override
    public void onInvite() {
        // The WeChat API is held by the application object. A missing application or API is
        // treated like WeChat not being installed: a toast is shown and nothing is sent.
        IWXAPI api = MyApplication.appInstance == null ? null : MyApplication.appInstance.wxApi;
        if (api == null || !api.isWXAppInstalled()) {
            Toast.makeText(activity, "请先安装微信", Toast.LENGTH_SHORT).show();
            return;
        }
        // entity.getData() must be non-null here. Its url becomes the link, and need_num fills the
        // title; for example, need_num 2 gives "还差2人…".
        GroupBuyCodeEntity.GroupBuyCode data = entity.getData();
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = data.getUrl();
        WXMediaMessage message = new WXMediaMessage(webpage);
        message.title = "还差" + data.getNeed_num() + "人，快来和我一起拼团吧";
        message.description = "邀请好友来拼团";
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // Adding the current time gives each request its own transaction tag, so a reply from
        // WeChat can be matched to the request.
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = message;
        // WXSceneSession sends the message to a single chat rather than to Moments or favourites.
        req.scene = SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
    }
}
