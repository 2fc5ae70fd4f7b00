package com.example.shopcode.activity.home.mine.accountSafe;

import unnamed.ErrorReporter;
import unnamed.ThrowingConsumer;
import unnamed.ToastUtils;

/** 设置/找回密码请求失败回调: shows the error text. It keeps no state, so one instance serves all. */
public final class ResetPasswordErrorHandlers implements ThrowingConsumer {
    public static final ResetPasswordErrorHandlers INSTANCE = new ResetPasswordErrorHandlers();

    private ResetPasswordErrorHandlers() {
    }

    @Override
    public void accept(Object t) throws Exception {
        ToastUtils.show(ErrorReporter.getMessage((Throwable) t));
    }
}
