/*
 * Handles the WeChat pay parameters on the confirm-order screen. Loading is hidden first. On code
 * 1 it marks that a pay result is awaited and calls WxPayUtils.pay. Otherwise it toasts the server
 * message and opens the order detail screen.
 */
package com.example.shopcode.activity.order;

import com.example.shopcode.beans.WXPayParamsBean;

import unnamed.ThrowingConsumer;
import unnamed.ToastUtils;
import unnamed.WxPayUtils;

public class WxPayParamsConsumer implements ThrowingConsumer {
    public final ConfirmOrderActivity activity;

    public WxPayParamsConsumer(ConfirmOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object value) throws Exception {
        WXPayParamsBean wxPayParamsBean = (WXPayParamsBean) value;
        activity.dismissLoading();
        if (wxPayParamsBean.getCode() == 1) {
            // The flag is set before the pay call, so it is already true when the WeChat flow
            // begins.
            activity.awaitingPayResult = true;
            WxPayUtils.pay(wxPayParamsBean.getData());
        } else {
            ToastUtils.show(wxPayParamsBean.getMsg());
            ConfirmOrderActivity.openOrderDetail(activity);
        }
    }
}
