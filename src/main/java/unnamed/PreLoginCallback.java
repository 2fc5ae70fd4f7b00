package unnamed;

import android.view.View;

import com.example.shopcode.activity.login.LoginActivity;
import com.g.gysdk.GYResponse;
import com.g.gysdk.GyCallBack;

/**
 * Result of the one-click-login pre-check on opening the login screen: the one-click entry is
 * shown only when the carrier pre-login succeeded.
 */
public class PreLoginCallback implements GyCallBack {
    public final LoginActivity activity;

    public PreLoginCallback(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(GYResponse response) {
        activity.mBinding.quickLoginView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailed(GYResponse response) {
        activity.mBinding.quickLoginView.setVisibility(View.GONE);
    }
}
