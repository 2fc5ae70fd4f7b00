/*
 * Success callback for an order action: on code 1 it removes one row from the fragment's adapter,
 * and otherwise it shows the server message.
 */
package com.example.shopcode.activity.order.fragment;

import com.example.shopcode.beans.BaseBean;

import unnamed.ThrowingConsumer;
import unnamed.ToastUtils;

public class OrderActionConsumer implements ThrowingConsumer {
    public final OrderFragment fragment;

    public OrderActionConsumer(OrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object t) throws Exception {
        BaseBean response = (BaseBean) t;
        if (response.getCode() == 1) {
            OrderFragment fragment = this.fragment;
            // Relies on the fragment's selectedPosition naming the row the action targeted; the
            // field starts at -1.
            fragment.adapter.removeAt(fragment.selectedPosition);
        } else {
            ToastUtils.show(response.getMsg());
        }
    }
}
