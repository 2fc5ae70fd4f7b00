/*
 * Toasts the ErrorReporter message for a failed request from the collection screen; the activity
 * argument is not kept.
 */
package com.example.shopcode.activity.home.mine;

import unnamed.ErrorReporter;
import unnamed.ThrowingConsumer;
import unnamed.ToastUtils;

/** 请求失败回调 */
public class MyCollectErrorConsumer implements ThrowingConsumer {
    public MyCollectErrorConsumer(MyCollectActivity activity) { }

    @Override
    public void accept(Object t) throws Exception {
        ToastUtils.show(ErrorReporter.getMessage((Throwable) t));
    }
}
