/*
 * Success callback for confirming receipt. On code 1 it resets the fragment to FIRST_PAGE and
 * reloads, so loadOrders replaces the list instead of appending; any other code shows the server
 * message.
 */
package com.example.shopcode.activity.order.fragment;

import com.example.shopcode.beans.BaseBean;

import unnamed.ThrowingConsumer;
import unnamed.ToastUtils;

public class ReloadOrderConsumer implements ThrowingConsumer {
    public final OrderFragment fragment;

    public ReloadOrderConsumer(OrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object t) throws Exception {
        BaseBean response = (BaseBean) t;
        if (response.getCode() == 1) {
            fragment.page = OrderFragment.FIRST_PAGE;
            fragment.loadOrders();
        } else {
            ToastUtils.show(response.getMsg());
        }
    }
}
