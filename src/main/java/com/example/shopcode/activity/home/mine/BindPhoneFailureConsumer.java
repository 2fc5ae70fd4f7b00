/*
 * Behaves the same as BindPhoneErrorConsumer: the Throwable becomes text through ErrorReporter and
 * is shown as a toast, and the activity is ignored.
 */
package com.example.shopcode.activity.home.mine;

import unnamed.ErrorReporter;
import unnamed.ThrowingConsumer;
import unnamed.ToastUtils;

/** 请求失败回调 */
public class BindPhoneFailureConsumer implements ThrowingConsumer {

    public BindPhoneFailureConsumer(BindPhoneActivity activity) {
    }

    @Override
    public void accept(Object t) throws Exception {
        ToastUtils.show(ErrorReporter.getMessage((Throwable) t));
    }
}
