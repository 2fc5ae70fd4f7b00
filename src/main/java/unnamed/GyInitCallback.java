package unnamed;

import android.util.Log;

import com.example.shopcode.MyApplication;
import com.g.gysdk.GYResponse;
import com.g.gysdk.GyCallBack;

/**
 * Result of the GY one-click-login SDK's init, started from MyApplication's privacy callback.
 * Success marks the SDK ready.
 */
public class GyInitCallback implements GyCallBack {

    public final MyApplication application;

    public GyInitCallback(MyApplication application) {
        this.application = application;
    }

    @Override
    public void onSuccess(GYResponse response) {
        application.sdkReady = true;
        Log.i("GyInitCallback", "GY init success");
    }

    @Override
    public void onFailed(GYResponse response) {
        application.sdkReady = false;
        Log.w("GyInitCallback", "GY init failed: " + (response == null ? null : response.getMsg()));
    }
}
