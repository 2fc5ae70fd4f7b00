/*
 * Error callback for the order details screen that accepts the throwable and does nothing with it.
 */
package com.example.shopcode.activity.order;

import unnamed.ThrowingConsumer;

public class OrderDetailsErrorIgnorer implements ThrowingConsumer {
    public OrderDetailsErrorIgnorer(OrderDetailsActivity activity) {
    }

    @Override
    public void accept(Object value) throws Exception {
        Throwable throwable = (Throwable) value;
    }
}
