/*
 * Error callback for the order details screen that shows ErrorReporter's message for the throwable
 * as a toast. It does nothing else.
 */
package com.example.shopcode.activity.order;

import unnamed.ErrorReporter;
import unnamed.ThrowingConsumer;
import unnamed.ToastUtils;

public class OrderDetailsErrorToast implements ThrowingConsumer {
    public OrderDetailsErrorToast(OrderDetailsActivity activity) {
    }

    @Override
    public void accept(Object value) throws Exception {
        ToastUtils.show(ErrorReporter.getErrorMessage((Throwable) value));
    }
}
