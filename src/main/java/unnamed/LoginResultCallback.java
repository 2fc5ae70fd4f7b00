package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.example.shopcode.popup.GtLoginActivity;
import com.g.gysdk.GYResponse;
import com.g.gysdk.GyCallBack;

import org.json.JSONObject;

/**
 * Result of the one-click login started by GtLoginActivity. The loading dialog closes and the
 * screen finishes either way. On success the SDK's token (data.token of the message) and gyuid are
 * handed back to the caller as the result extras "token" and "gyuid"; a failure shows its
 * errorDesc (except for -20301, the user's own cancel).
 */
public class LoginResultCallback implements GyCallBack {
    public final GtLoginActivity activity;

    public LoginResultCallback(GtLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(GYResponse response) {
        Log.d("GtLoginActivity", "登录成功 response:" + response);
        GtLoginActivity.dismissLoginDialog(activity);
        try {
            JSONObject data = new JSONObject(response.getMsg()).getJSONObject("data");
            Intent result = new Intent();
            result.putExtra("token", data.getString("token"));
            result.putExtra("gyuid", response.getGyuid());
            activity.setResult(Activity.RESULT_OK, result);
        } catch (Exception e) {
            e.printStackTrace();
        }
        activity.finish();
    }

    @Override
    public void onFailed(GYResponse response) {
        Log.e("GtLoginActivity", "登录失败 response:" + response);
        try {
            JSONObject object = new JSONObject(response.getMsg());
            if (object.getInt("errorCode") != -20301) {
                ToastUtils.show("一键登录失败:" + object.getString("errorDesc"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        GtLoginActivity.dismissLoginDialog(activity);
        activity.finish();
    }
}
