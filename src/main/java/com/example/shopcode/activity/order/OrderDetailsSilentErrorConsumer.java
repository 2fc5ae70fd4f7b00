/*
 * Error handler for order-details requests that swallows every throwable, showing nothing and
 * changing no state.
 */
package com.example.shopcode.activity.order;

import unnamed.ThrowingConsumer;

public class OrderDetailsSilentErrorConsumer implements ThrowingConsumer<Throwable> {

    public OrderDetailsSilentErrorConsumer(OrderDetailsActivity activity) {
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
    }
}
