/*
 * Handles a popup's confirm tap: it dismisses the popup, then runs whichever follow-up was stored,
 * a plain click listener or a group-buy invite listener. Each public constructor ties one popup
 * type to one kind of follow-up and passes to the private constructor, leaving the other slot
 * null. The filing-page constructor builds its own click listener that opens a URL in the browser.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.example.shopcode.activity.home.mine.BeiAnActivity;

import com.example.shopcode.popup.GroupBuyGuidePopup;
import com.example.shopcode.popup.JoinGroupBuyPopup;
import com.example.shopcode.popup.RegisterHintPopup;
import com.example.shopcode.popup.SystemMessageCommonPopup;

import razerdp.basepopup.BasePopupWindow;

/**
 * The main button of a popup: the popup closes, then the caller's listener runs (register hint
 * "ok", join group buy, invite friends to the group buy).
 */
public class PopupConfirmListener implements View.OnClickListener {
    public final BasePopupWindow popup;
    public final View.OnClickListener clickListener;
    public final GroupBuyGuidePopup.InviteListener inviteListener;

    public PopupConfirmListener(RegisterHintPopup popup, View.OnClickListener listener) {
        this(popup, listener, null);
    }

    public PopupConfirmListener(JoinGroupBuyPopup popup, View.OnClickListener listener) {
        this(popup, listener, null);
    }

    public PopupConfirmListener(GroupBuyGuidePopup popup, GroupBuyGuidePopup.InviteListener listener) {
        this(popup, null, listener);
    }

    /** Filing page: "允许" opens the filing site (BeiAnActivity.beianNumber holds its URL) in the browser. */
    public PopupConfirmListener(BeiAnActivity activity, SystemMessageCommonPopup popup) {
        // The lambda reads activity.beianNumber when the button is tapped, not when the listener
        // is built.
        this(popup, view -> openInBrowser(activity, activity.beianNumber), null);
    }

    private static void openInBrowser(BeiAnActivity activity, String url) {
        try {
            // If startActivity throws, for example when no app handles ACTION_VIEW for the URL, a
            // toast is shown instead of crashing.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (Exception e) {
            ToastUtils.show("未检测到浏览器");
        }
    }

    private PopupConfirmListener(BasePopupWindow popup, View.OnClickListener clickListener,
                                 GroupBuyGuidePopup.InviteListener inviteListener) {
        this.popup = popup;
        this.clickListener = clickListener;
        this.inviteListener = inviteListener;
    }

    @Override
    public void onClick(View view) {
        // Dismissing first means the follow-up runs with the popup already closed.
        popup.dismiss();
        // Both slots are checked, but each shown constructor sets only one, so one follow-up runs
        // per tap.
        if (clickListener != null) {
            clickListener.onClick(view);
        }
        if (inviteListener != null) {
            inviteListener.onInvite();
        }
    }
}
