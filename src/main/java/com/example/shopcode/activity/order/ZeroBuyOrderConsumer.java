/*
 * Handles a zero-buy order response. On code 1 it passes the data to
 * ConfirmOrderActivity.showZeroBuyOrder; otherwise it toasts the server message and changes
 * nothing else.
 */
package com.example.shopcode.activity.order;

import com.example.shopcode.beans.ZeroBuyOrderEntity;

import unnamed.ThrowingConsumer;
import unnamed.ToastUtils;

public class ZeroBuyOrderConsumer implements ThrowingConsumer {
    public final ConfirmOrderActivity activity;

    public ZeroBuyOrderConsumer(ConfirmOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object value) throws Exception {
        ZeroBuyOrderEntity zeroBuyOrderEntity = (ZeroBuyOrderEntity) value;
        if (zeroBuyOrderEntity.getCode() == 1) {
            ConfirmOrderActivity.showZeroBuyOrder(activity, zeroBuyOrderEntity.getData());
        } else {
            ToastUtils.show(zeroBuyOrderEntity.getMsg());
        }
    }
}
