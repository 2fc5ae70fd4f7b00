/*
 * Completes phone binding. On code 1 it saves the returned token through LoginManager, posts a
 * LoginSuccessEvent on the default EventBus, toasts success and finishes the activity. Other codes
 * show the server message and leave the screen open.
 */
package com.example.shopcode.activity.home.mine;

import com.example.shopcode.beans.LoginBean;
import com.example.shopcode.event.LoginSuccessEvent;

import org.greenrobot.eventbus.EventBus;

import unnamed.LoginManager;
import unnamed.ThrowingConsumer;
import unnamed.ToastUtils;

/** 绑定手机号成功回调 */
public class BindPhoneLoginConsumer implements ThrowingConsumer {
    public final BindPhoneActivity activity;

    public BindPhoneLoginConsumer(BindPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object t) throws Exception {
        LoginBean loginEntity = (LoginBean) t;
        if (loginEntity.getCode() == 1) {
            String token = loginEntity.getData().getToken();
            // The token is saved before the event is posted, so subscribers run only after
            // saveToken has returned.
            LoginManager.getInstance().saveToken(token);
            EventBus.getDefault().post(new LoginSuccessEvent());
            ToastUtils.show("绑定成功");
            activity.finish();
        } else {
            ToastUtils.show(loginEntity.getMsg());
        }
    }
}
