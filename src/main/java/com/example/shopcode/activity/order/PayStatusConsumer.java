/*
 * Routes the confirm-order screen by payment status. Loading is hidden first in every case.
 */
package com.example.shopcode.activity.order;

import com.example.shopcode.beans.OrderPayStatusEntity;

import unnamed.ThrowingConsumer;

public class PayStatusConsumer implements ThrowingConsumer {
    public final ConfirmOrderActivity activity;

    public PayStatusConsumer(ConfirmOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object value) throws Exception {
        OrderPayStatusEntity orderPayStatusEntity = (OrderPayStatusEntity) value;
        activity.dismissLoading();
        if (orderPayStatusEntity.getCode() == 1) {
            // Only code 1 with pay_status 1 opens the pay page. Any other status, or any other
            // response code, opens the order result screen.
            if (orderPayStatusEntity.getData().getPay_status() == 1) {
                ConfirmOrderActivity.openPayPage(activity);
            } else {
                ConfirmOrderActivity.openOrderResult(activity);
            }
        } else {
            ConfirmOrderActivity.openOrderResult(activity);
        }
    }
}
