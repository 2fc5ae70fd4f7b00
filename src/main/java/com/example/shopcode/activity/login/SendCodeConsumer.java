/*
 * Handles the send-code reply: code 1 shows a toast that the code was sent, and any other code
 * shows the server message. The countdown is already running in both cases.
 */
package com.example.shopcode.activity.login;

import com.example.shopcode.beans.BaseBean;

import unnamed.ThrowingConsumer;
import unnamed.ToastUtils;

public class SendCodeConsumer implements ThrowingConsumer {
    public SendCodeConsumer(LoginActivity aThis) {
    }

    @Override
    public void accept(Object t) throws Exception {
        BaseBean bean = (BaseBean) t;
        if (bean.getCode() == 1) {
            ToastUtils.show("验证码已发送");
        } else {
            ToastUtils.show(bean.getMsg());
        }
    }
}
