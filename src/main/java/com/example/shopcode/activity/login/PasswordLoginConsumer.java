/*
 * Handles the password-login reply. Code 1 passes the token to LoginActivity.handleLoginSuccess,
 * code 888 opens a centred RegisterHintPopup whose listener gets this consumer, and any other code
 * shows the server message as a toast.
 */
package com.example.shopcode.activity.login;

import android.view.Gravity;

import com.example.shopcode.beans.SmsLoginEntity;
import com.example.shopcode.popup.RegisterHintPopup;

import unnamed.ThrowingConsumer;
import unnamed.ToastUtils;
import unnamed.RegisterHintListener;

public class PasswordLoginConsumer implements ThrowingConsumer {
    public final LoginActivity activity;

    public PasswordLoginConsumer(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object t) throws Exception {
        SmsLoginEntity entity = (SmsLoginEntity) t;
        if (entity.getCode() == 1) {
            LoginActivity.handleLoginSuccess(activity, entity.getData().getToken());
        } else if (entity.getCode() == 888) {
            RegisterHintPopup registerHintPopup = new RegisterHintPopup(activity,
                    new RegisterHintListener(this));
            registerHintPopup.setPopupGravity(Gravity.CENTER);
            registerHintPopup.showPopupWindow();
        } else {
            ToastUtils.show(entity.getMsg());
        }
    }
}
