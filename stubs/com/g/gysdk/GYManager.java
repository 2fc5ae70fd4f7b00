// Stand-in for Getui one-click login SDK's GYManager (not served): there is no carrier gateway here, so pre-login and login always fail and no login token is ever produced.
package com.g.gysdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Every request answers through its callback's onFailed, posted to the main thread as the SDK
 * does, with a JSON message {"errorCode":…, "errorDesc":…}. The pre-login result is never valid.
 */
public class GYManager {
    /** errorCode reported by every failure of this stand-in. */
    public static final int ERROR_UNAVAILABLE = -1;
    public static final String ERROR_DESC = "本机号码一键登录不可用";

    private static final GYManager INSTANCE = new GYManager();

    private final GyPreloginResult preloginResult = new GyPreloginResult();

    private GYManager() {
    }

    public static GYManager getInstance() {
        return INSTANCE;
    }

    /** Reports the failed start-up to the config's callback, if it has one. */
    public void init(GyConfig config) {
        if (config != null && config.callBack != null) {
            fail(config.callBack);
        }
    }

    public void ePreLogin(int timeout, GyCallBack callBack) {
        fail(callBack);
    }

    public boolean isPreLoginResultValid() {
        return preloginResult.isValid();
    }

    /** Never valid; its privacy name and link are empty. */
    public GyPreloginResult getPreLoginResult() {
        return preloginResult;
    }

    public void eAccountLogin(EloginActivityParam param, int timeout, GyCallBack callBack) {
        fail(callBack);
    }

    // The stand-in reads no device identifiers, so these switches have nothing to turn off.

    public void setImeiEnable(Context context, boolean enable) { }

    public void setImsiEnable(Context context, boolean enable) { }

    public void setMacEnable(Context context, boolean enable) { }

    public void setIccidEnable(Context context, boolean enable) { }

    public void setSerialNumberEnable(Context context, boolean enable) { }

    public void setCellInfoEnable(Context context, boolean enable) { }

    public void setAdvertisingIdEnable(Context context, boolean enable) { }

    public void setSecurity(Context context, boolean enable) { }

    private static void fail(final GyCallBack callBack) {
        if (callBack == null) {
            return;
        }
        final GYResponse response = new GYResponse(false, ERROR_UNAVAILABLE, null,
                "{\"errorCode\":" + ERROR_UNAVAILABLE + ",\"errorDesc\":\"" + ERROR_DESC + "\"}");
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callBack.onFailed(response);
            }
        });
    }
}
