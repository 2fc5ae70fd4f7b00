/*
 * Reports a failed goods detail request to the user: the error is cast to Throwable, and its
 * readable message is shown as a toast.
 */
package com.example.shopcode.activity.goods;

import unnamed.ErrorReporter;
import unnamed.ThrowingConsumer;
import unnamed.ToastUtils;

public class GoodsDetailFailureConsumer implements ThrowingConsumer {
    public GoodsDetailFailureConsumer(GoodsDetailActivity activity) {
    }

    @Override
    public void accept(Object obj) throws Exception {
        final Throwable throwable = (Throwable) obj;
        ToastUtils.show(ErrorReporter.getErrorMessage(throwable));
    }
}
