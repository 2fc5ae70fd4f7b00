/*
 * Checks an order's payment status on the order details screen and opens the pay page only when
 * both code and pay_status equal 1. Anything else is ignored without feedback.
 */
package com.example.shopcode.activity.order;

import com.example.shopcode.beans.OrderPayStatusEntity;

import unnamed.ThrowingConsumer;

public class OrderPayStatusConsumer implements ThrowingConsumer<OrderPayStatusEntity> {

    public final OrderDetailsActivity activity;

    public OrderPayStatusConsumer(OrderDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(OrderPayStatusEntity orderPayState) throws Exception {

        if (orderPayState.getCode() == 1) {

            if (orderPayState.getData().getPay_status() == 1) {
                OrderDetailsActivity.openPayPage(activity);
            }
        }
    }
}
