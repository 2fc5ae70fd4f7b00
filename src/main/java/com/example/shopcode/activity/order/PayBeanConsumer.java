/*
 * Handles the Alipay order-string response on the order details screen. On code 1 it starts a new
 * thread running AlipayPayRunnable, since payV2 blocks; otherwise it toasts the server message.
 */
package com.example.shopcode.activity.order;

import com.example.shopcode.beans.PayBean;

import unnamed.ThrowingConsumer;
import unnamed.ToastUtils;

public class PayBeanConsumer implements ThrowingConsumer {
    public final OrderDetailsActivity activity;

    public PayBeanConsumer(OrderDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object value) throws Exception {
        PayBean payBean = (PayBean) value;
        if (payBean.getCode() == 1) {
            // Passes itself so the runnable can reach the activity and its payHandler.
            Thread payThread = new Thread(new AlipayPayRunnable(this, payBean));
            payThread.start();
        } else {
            ToastUtils.show(payBean.getMsg());
        }
    }
}
