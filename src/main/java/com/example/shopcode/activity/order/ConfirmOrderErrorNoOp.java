/*
 * Error callback for the confirm-order screen that accepts the throwable and does nothing with it,
 * ignoring the activity passed in.
 */
package com.example.shopcode.activity.order;

import unnamed.ThrowingConsumer;

public class ConfirmOrderErrorNoOp implements ThrowingConsumer {
    public ConfirmOrderErrorNoOp(ConfirmOrderActivity activity) {
    }

    @Override
    public void accept(Object value) throws Exception {
        Throwable throwable = (Throwable) value;
    }
}
