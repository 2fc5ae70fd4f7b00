/*
 * Toasts the ErrorReporter message for a failed request from the bind-phone screen; the activity
 * passed in is not kept.
 */
package com.example.shopcode.activity.home.mine;

import unnamed.ErrorReporter;
import unnamed.ThrowingConsumer;
import unnamed.ToastUtils;

/** 请求失败回调 */
public class BindPhoneErrorConsumer implements ThrowingConsumer {
    public BindPhoneErrorConsumer(BindPhoneActivity activity) { }

    @Override
    public void accept(Object t) throws Exception {
        ToastUtils.show(ErrorReporter.getMessage((Throwable) t));
    }
}
