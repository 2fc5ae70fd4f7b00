/*
 * Toasts the ErrorReporter message for a failed request on the BeiAn screen; the activity argument
 * is not stored.
 */
package com.example.shopcode.activity.home.mine;

import unnamed.ErrorReporter;
import unnamed.ThrowingConsumer;
import unnamed.ToastUtils;

/** 请求失败回调 */
public class BeiAnErrorConsumer implements ThrowingConsumer {
    public BeiAnErrorConsumer(BeiAnActivity activity) { }

    @Override
    public void accept(Object t) throws Exception {
        ToastUtils.show(ErrorReporter.getMessage((Throwable) t));
    }
}
