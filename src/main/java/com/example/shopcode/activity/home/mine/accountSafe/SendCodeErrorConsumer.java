/*
 * Turns a failed send-code request into a toast showing the error's message; the argument it
 * receives is cast to a Throwable.
 */
package com.example.shopcode.activity.home.mine.accountSafe;

import unnamed.ErrorReporter;
import unnamed.ThrowingConsumer;
import unnamed.ToastUtils;

/** 发送验证码失败回调 */
public class SendCodeErrorConsumer implements ThrowingConsumer {

    public SendCodeErrorConsumer(SetLoginPasswordActivity activity) {
    }

    @Override
    public void accept(Object t) throws Exception {
        ToastUtils.show(ErrorReporter.getMessage((Throwable) t));
    }
}
