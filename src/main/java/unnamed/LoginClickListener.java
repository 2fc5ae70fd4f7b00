package unnamed;

import android.util.Log;
import android.view.View;

import com.example.shopcode.popup.GtLoginActivity;

/**
 * Login button of the one-click login screen, called by the SDK before it logs in. With the
 * privacy box checked the loading dialog shows; otherwise the user is reminded and the exception
 * stops the SDK's login.
 */
public class LoginClickListener implements View.OnClickListener {
    public final GtLoginActivity activity;

    public LoginClickListener(GtLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Log.d("GtLoginActivity", "一键登录按钮 onLoginClick:");
        if (activity.privacyCheckBox.isChecked()) {
            activity.loginDialog = new LoadingDialog(activity.activity);
            activity.loginDialog.show();
        } else {
            ToastUtils.show("请先仔细阅读协议并勾选，然后再点击登录");
            throw new IllegalStateException("请先仔细阅读协议并勾选，然后再点击登录");
        }
    }
}
