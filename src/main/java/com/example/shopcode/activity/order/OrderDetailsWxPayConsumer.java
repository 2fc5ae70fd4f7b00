/*
 * Handles the WeChat pay parameters on the order details screen. On code 1 it marks a payment as
 * pending and hands the data to WxPayUtils.pay; otherwise it toasts the server message.
 */
package com.example.shopcode.activity.order;

import com.example.shopcode.beans.WXPayParamsBean;

import unnamed.ThrowingConsumer;
import unnamed.ToastUtils;
import unnamed.WxPayUtils;

public class OrderDetailsWxPayConsumer implements ThrowingConsumer {
    public final OrderDetailsActivity activity;

    public OrderDetailsWxPayConsumer(OrderDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object value) throws Exception {
        WXPayParamsBean wxPayParamsBean = (WXPayParamsBean) value;
        if (wxPayParamsBean.getCode() == 1) {
            // The flag is set before the pay call, so it is already true by the time control
            // leaves the app.
            activity.payPending = true;
            WxPayUtils.pay(wxPayParamsBean.getData());
        } else {
            ToastUtils.show(wxPayParamsBean.getMsg());
        }
    }
}
