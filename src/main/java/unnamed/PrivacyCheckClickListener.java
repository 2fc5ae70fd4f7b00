package unnamed;

import android.util.Log;
import android.view.View;
import android.widget.CheckBox;

import com.example.shopcode.activity.login.GtQuickLoginPopup;
import com.example.shopcode.popup.GtLoginActivity;

/**
 * Privacy checkbox of the one-click login screens. The box toggles itself; the login button
 * (QuickLoginClickListener) reads it. A tap that clears it reminds the user that login needs it.
 */
public class PrivacyCheckClickListener implements View.OnClickListener {
    public final Object host;

    public PrivacyCheckClickListener(GtQuickLoginPopup popup) {
        this.host = popup;
    }

    public PrivacyCheckClickListener(GtLoginActivity activity) {
        this.host = activity;
    }

    @Override
    public void onClick(View v) {
        boolean checked = v instanceof CheckBox && ((CheckBox) v).isChecked();
        Log.d("GtQuickLoginPopup", "privacy checked: " + checked);
        if (!checked) {
            ToastUtils.show("请先仔细阅读协议并勾选，然后再点击登录");
        }
    }
}
