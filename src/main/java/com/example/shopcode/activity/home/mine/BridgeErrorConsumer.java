/*
 * Shows a toast with the ErrorReporter text for a failed request on the bridge screen; the
 * activity argument is unused.
 */
package com.example.shopcode.activity.home.mine;

import unnamed.ErrorReporter;
import unnamed.ThrowingConsumer;
import unnamed.ToastUtils;

/** 请求失败回调 */
public class BridgeErrorConsumer implements ThrowingConsumer {
    public BridgeErrorConsumer(BridgeActivity activity) { }

    @Override
    public void accept(Object t) throws Exception {
        ToastUtils.show(ErrorReporter.getMessage((Throwable) t));
    }
}
