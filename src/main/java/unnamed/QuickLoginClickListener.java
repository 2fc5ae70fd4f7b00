/*
 * Handles the quick-login button in GtQuickLoginPopup. If the privacy checkbox is checked, it
 * creates a LoadingDialog for the popup's activity, stores it on the popup and shows it. Otherwise
 * it shows a toast asking the user to read and accept the agreement, then throws
 * IllegalStateException.
 */
package unnamed;

import android.util.Log;
import android.view.View;

import com.example.shopcode.activity.login.GtQuickLoginPopup;

/**
 * 一键登录按钮点击监听器
 */
public class QuickLoginClickListener implements View.OnClickListener {
    public final GtQuickLoginPopup popup;
    
    public QuickLoginClickListener(GtQuickLoginPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        Log.d("GtQuickLoginPopup", "一键登录按钮 onLoginClick:");
        if (this.popup.privacyCheckBox.isChecked()) {
            this.popup.loadingDialog = new LoadingDialog(this.popup.activity);
            this.popup.loadingDialog.show();
        } else {
            ToastUtils.show("请先仔细阅读协议并勾选，然后再点击登录");
            // The exception is thrown after the toast and leaves onClick.
            throw new IllegalStateException("请先仔细阅读协议并勾选，然后再点击登录");
        }
    }
}
