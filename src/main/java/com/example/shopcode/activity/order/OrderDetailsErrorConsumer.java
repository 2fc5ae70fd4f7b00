/*
 * Error handler for order-details requests that toasts the text ErrorReporter.getMessage derives
 * from the throwable and changes no screen state.
 */
package com.example.shopcode.activity.order;

import unnamed.ErrorReporter;
import unnamed.ThrowingConsumer;
import unnamed.ToastUtils;

public class OrderDetailsErrorConsumer implements ThrowingConsumer<Throwable> {

    public OrderDetailsErrorConsumer(OrderDetailsActivity activity) {
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        ToastUtils.show(ErrorReporter.getMessage(throwable));
    }
}
