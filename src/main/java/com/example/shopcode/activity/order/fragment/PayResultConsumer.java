/*
 * Handles the payment-order reply. A code of 1 starts a new thread that runs PayV2Runnable with
 * this consumer and the reply. Any other code shows the server message as a toast.
 */
package com.example.shopcode.activity.order.fragment;

import com.example.shopcode.beans.PayBean;

import unnamed.ThrowingConsumer;
import unnamed.ToastUtils;

public class PayResultConsumer implements ThrowingConsumer<Object> {
    public final OrderFragment fragment;

    public PayResultConsumer(OrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object o) throws Exception {
        PayBean payBean = (PayBean) o;
        if (payBean.getCode() == 1) {
            new Thread(new PayV2Runnable(this, payBean)).start();
        } else {
            ToastUtils.show(payBean.getMsg());
        }
    }
}
