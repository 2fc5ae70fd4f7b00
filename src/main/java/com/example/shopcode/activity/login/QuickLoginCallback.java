/*
 * Receives the one-tap SDK result for a GtQuickLoginPopup. On success it reads data.token from the
 * JSON in the response message and passes it with the gyuid to the popup's TokenLoginListener,
 * which calls the shop server. On failure it shows errorDesc as a toast unless errorCode is
 * -20301. Both paths dismiss the loading dialog and the popup.
 */
package com.example.shopcode.activity.login;

import android.util.Log;

import com.g.gysdk.GYResponse;
import com.g.gysdk.GyCallBack;

import org.json.JSONObject;

import unnamed.ToastUtils;

public class QuickLoginCallback implements GyCallBack {
    public final GtQuickLoginPopup popup;

    public QuickLoginCallback(GtQuickLoginPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onSuccess(GYResponse gyResponse) {

        Log.d("GtQuickLoginPopup", "登录成功 response:" + gyResponse);

        // This toast appears before the token is parsed or the server login runs.
        ToastUtils.show("登录成功");

        GtQuickLoginPopup.dismissLoadingDialog(this.popup);

        try {
            //得到服务端返回的字段提取登录
            JSONObject object = new JSONObject(gyResponse.getMsg());
            JSONObject data = object.getJSONObject("data");
            String token = data.getString("token");

            String gyuid = gyResponse.getGyuid();


            if (popup.callback != null) {
                GtQuickLoginPopup.OnTokenListener callback = popup.callback;
                // The cast requires the popup's listener to be a TokenLoginListener, which is what
                // LoginActivity supplies.
                TokenLoginListener callback2 = (TokenLoginListener) callback;
                callback2.loginWithToken(token, gyuid);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        this.popup.dismiss(true);
    }

    @Override
    public void onFailed(GYResponse gyResponse) {
        Log.e("GtQuickLoginPopup", "登录失败 response:" + gyResponse);

        try {
            JSONObject object = new JSONObject(gyResponse.getMsg());

            int errorCode = object.getInt("errorCode");

            if (errorCode != -20301) {
                String msg = object.getString("errorDesc");
                ToastUtils.show("一键登录失败:" + msg);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        GtQuickLoginPopup.dismissLoadingDialog(this.popup);
        this.popup.dismiss(true);
    }
}
