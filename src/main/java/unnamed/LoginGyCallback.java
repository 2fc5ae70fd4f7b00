/*
 * Receives the GY SDK result for the login screen. On failure it parses the response message as
 * JSON and shows its errorDesc in a toast. On success it opens a centred GtQuickLoginPopup that
 * reports through a TokenLoginListener bound to the same activity.
 */
package unnamed;

import android.view.Gravity;
import com.example.shopcode.activity.login.GtQuickLoginPopup;
import com.example.shopcode.activity.login.LoginActivity;
import com.example.shopcode.activity.login.TokenLoginListener;
import com.g.gysdk.GYResponse;
import com.g.gysdk.GyCallBack;

import org.json.JSONObject;

import razerdp.basepopup.BasePopupWindow;

/**
 * 登录界面的GYCallback
 */

public class LoginGyCallback implements GyCallBack {
    public final LoginActivity activity;

    public LoginGyCallback(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailed(GYResponse response) {
        try {
            // If the message is not JSON or has no errorDesc, a JSONException is thrown; it is
            // caught and only printed, so no toast appears.
            JSONObject jSONObject = new JSONObject(response.getMsg());
            ToastUtils.show(jSONObject.getString("errorDesc"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSuccess(GYResponse response) {
        LoginActivity loginActivity = this.activity;
        int i = LoginActivity.DEFAULT_FLAG;

        // The popup and its TokenLoginListener share the same activity, so results are handled by
        // this login screen.
        BasePopupWindow quickLoginPopup = new GtQuickLoginPopup(loginActivity, new TokenLoginListener(loginActivity));
        quickLoginPopup.setPopupGravity(Gravity.CENTER);
        quickLoginPopup.showPopupWindow();
    }
}
