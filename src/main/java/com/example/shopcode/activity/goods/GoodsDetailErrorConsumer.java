/*
 * Shows the message of a failed goods detail request as a toast, after casting the received object
 * to Throwable.
 */
package com.example.shopcode.activity.goods;

import unnamed.ErrorReporter;
import unnamed.ThrowingConsumer;
import unnamed.ToastUtils;

public class GoodsDetailErrorConsumer implements ThrowingConsumer {
    public GoodsDetailErrorConsumer(GoodsDetailActivity activity) {
    }

    @Override
    public void accept(Object obj) throws Exception {
        final Throwable throwable = (Throwable) obj;
        ToastUtils.show(ErrorReporter.getErrorMessage(throwable));
    }
}
