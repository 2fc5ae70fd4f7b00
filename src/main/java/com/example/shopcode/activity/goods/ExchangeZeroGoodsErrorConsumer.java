/*
 * Shows a failed zero-price exchange request to the user: the received object is cast to
 * Throwable, and its error message appears as a toast.
 */
package com.example.shopcode.activity.goods;

import unnamed.ErrorReporter;
import unnamed.ThrowingConsumer;
import unnamed.ToastUtils;

public class ExchangeZeroGoodsErrorConsumer implements ThrowingConsumer {
    public ExchangeZeroGoodsErrorConsumer(ExchangeZeroGoodsActivity activity) {
    }

    @Override
    public void accept(Object obj) throws Exception {
        final Throwable throwable = (Throwable) obj;
        ToastUtils.show(ErrorReporter.getErrorMessage(throwable));
    }
}
