/*
 * Error handler for FastRefundActivity requests that toasts the message ErrorReporter derives from
 * the Throwable, keeping no reference to the activity.
 */
package com.example.shopcode.activity.refund;

import unnamed.ErrorReporter;
import unnamed.ThrowingConsumer;
import unnamed.ToastUtils;

public class FastRefundErrorConsumer implements ThrowingConsumer {
    public FastRefundErrorConsumer(FastRefundActivity activity) {
    }

    @Override
    public void accept(Object o) throws Exception {
        ToastUtils.show(ErrorReporter.getErrorMessage((Throwable) o));
    }
}
