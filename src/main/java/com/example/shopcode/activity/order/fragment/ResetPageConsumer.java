/*
 * On a code-1 reply it resets the fragment's page to FIRST_PAGE before calling loadOrders, so the
 * load replaces the adapter list rather than appending to it. Other codes show the server message.
 */
package com.example.shopcode.activity.order.fragment;

import com.example.shopcode.beans.BaseBean;

import unnamed.ThrowingConsumer;
import unnamed.ToastUtils;

public class ResetPageConsumer implements ThrowingConsumer {
    public final OrderFragment fragment;

    public ResetPageConsumer(OrderFragment fragment) {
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
