/*
 * Handles the server reply to a verification-code login. A response code of 1 hands the returned
 * token to LoginActivity.handleLoginSuccess, which ends by finishing the activity. Any other code
 * shows the server's message as a toast.
 */
package com.example.shopcode.activity.login;

import com.example.shopcode.beans.LoginBean;

import unnamed.ThrowingConsumer;
import unnamed.ToastUtils;

public class CodeLoginConsumer implements ThrowingConsumer {
    public final LoginActivity activity;

    public CodeLoginConsumer(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object t) throws Exception {
        LoginBean bean = (LoginBean) t;
        if (bean.getCode() == 1) {
            LoginActivity.handleLoginSuccess(activity, bean.getData().getToken());
        } else {
            ToastUtils.show(bean.getMsg());
        }
    }
}
