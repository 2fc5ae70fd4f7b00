/*
 * Error handler for order-details requests that toasts the text ErrorReporter.getMessage derives
 * from the throwable and leaves loading and screen state alone.
 */
package com.example.shopcode.activity.order;

import unnamed.ErrorReporter;
import unnamed.ThrowingConsumer;
import unnamed.ToastUtils;

public class OrderDetailsErrorMessageConsumer implements ThrowingConsumer<Throwable> {

    public OrderDetailsErrorMessageConsumer(OrderDetailsActivity activity) {

    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        ToastUtils.show(ErrorReporter.getMessage(throwable));
    }
}
