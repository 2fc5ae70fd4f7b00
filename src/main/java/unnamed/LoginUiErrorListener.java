package unnamed;

import android.util.Log;

import com.example.shopcode.popup.GtLoginActivity;
import com.g.gysdk.EloginActivityParam;

/**
 * Told by the one-click login SDK when the screen's views do not meet its rules: the loading
 * dialog closes, the message is logged and shown.
 */
public class LoginUiErrorListener implements EloginActivityParam.UIErrorListener {
    public final GtLoginActivity activity;

    public LoginUiErrorListener(GtLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(String msg) {
        Log.e("GtLoginActivity", "UIErrorListener.onError:" + msg);
        GtLoginActivity.dismissLoginDialog(activity);
        ToastUtils.show(msg);
    }
}
