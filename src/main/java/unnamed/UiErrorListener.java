package unnamed;

import android.util.Log;

import com.example.shopcode.activity.login.GtQuickLoginPopup;
import com.g.gysdk.EloginActivityParam;

/**
 * Told by the one-click login SDK when the popup's views do not meet its rules: the popup's
 * loading dialog closes, the message is logged and shown.
 */
public class UiErrorListener implements EloginActivityParam.UIErrorListener {
    public final GtQuickLoginPopup popup;

    public UiErrorListener(GtQuickLoginPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onError(String msg) {
        Log.e("GtQuickLoginPopup", "UIErrorListener.onError:" + msg);
        GtQuickLoginPopup.dismissLoadingDialog(popup);
        ToastUtils.show(msg);
    }
}
