/*
 * The WeChat SDK hands its intent to handleIntent, which calls onReq or onResp back on this
 * activity. Every path ends in finish, so the activity lives only for that callback and, for a
 * login, the network exchange. The login exchange runs ApiService.wxLogin on the io scheduler and
 * returns to the main thread, into onWxLogin or onWxLoginFailed.
 */
package com.example.shopcode.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.example.shopcode.MyApplication;
import com.example.shopcode.activity.home.mine.BindPhoneActivity;
import com.example.shopcode.beans.WxLoginEntity;
import com.example.shopcode.event.LoginSuccessEvent;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;
import unnamed.ApiService;
import unnamed.ErrorReporter;
import unnamed.GifFileEncoder;
import unnamed.LoginManager;
import unnamed.MainThreadScheduler;
import unnamed.RetrofitClient;
import unnamed.ToastUtils;

/**
 * Receives WeChat's answer to the login started on the login screen (SendAuth) and to shares.
 * A login code is exchanged at Login/reqUri: a WeChat account that already has a phone number is
 * logged in (token saved, LoginSuccessEvent); otherwise the phone number is bound first in
 * BindPhoneActivity with the returned openid.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyApplication app = MyApplication.appInstance;
        // With no application instance, no wxApi, or an intent that handleIntent rejects, the
        // activity closes without any callback.
        if (app == null || app.wxApi == null || !app.wxApi.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so that getIntent returns the newest delivery.
        setIntent(intent);
        MyApplication app = MyApplication.appInstance;
        if (app == null || app.wxApi == null || !app.wxApi.handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
        // Requests coming from WeChat are not handled; the activity just closes.
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        // Responses other than a login, such as a share result, close the activity with no further
        // action.
        if (resp.getType() != ConstantsAPI.COMMAND_SENDAUTH) {
            finish();
            return;
        }
        if (resp.errCode != BaseResp.ErrCode.ERR_OK) {
            // A user cancel gets its own message; every other error code gets the general failure
            // message.
            ToastUtils.show(resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL ? "已取消登录" : "微信登录失败");
            finish();
            return;
        }
        Map<String, String> params = new HashMap<>();
        // This cast holds because the response type was checked to be COMMAND_SENDAUTH above.
        params.put("code", ((SendAuth.Resp) resp).code);
        String pushId = GifFileEncoder.getInstance().getString("push_cid");
        // The push_cid value is sent as an empty string when it is null.
        params.put("push_id", pushId == null ? "" : pushId);
        params.put("last_login_type", "android");
        RetrofitClient.create("https://api.shop.example/", ApiService.class)
                .wxLogin(params)
                .subscribeOn(Schedulers.io())
                .observeOn(MainThreadScheduler.mainThread())
                .subscribe(this::onWxLogin, this::onWxLoginFailed, Functions.EMPTY_ACTION, Functions.emptyConsumer());
    }

    public void onWxLogin(WxLoginEntity entity) {
        // A failure code or missing data shows the server's message.
        if (entity.getCode() != 1 || entity.getData() == null) {
            ToastUtils.show(entity.getMsg());
        } else if (entity.getIs_bind() == 1 && !TextUtils.isEmpty(entity.getData().getToken())) {
            LoginManager.getInstance().saveToken(entity.getData().getToken());
            ToastUtils.show("登录成功");
            EventBus.getDefault().post(new LoginSuccessEvent());
        } else {
            Intent intent = new Intent(this, BindPhoneActivity.class);
            intent.putExtra("openId", entity.getData().getOpenid());
            startActivity(intent);
        }
        // Reached on every branch, after any toast, event or activity start.
        finish();
    }

    public void onWxLoginFailed(Throwable throwable) {
        // The error text comes from ErrorReporter for any failure, network or otherwise.
        ToastUtils.show(ErrorReporter.getErrorMessage(throwable));
        finish();
    }
}
