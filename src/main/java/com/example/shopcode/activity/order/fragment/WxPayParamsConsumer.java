/*
 * Handles WeChat Pay parameters from the server: a code of 1 passes the data to
 * WxPayLauncher.launch, and any other code shows the server message as a toast.
 */
package com.example.shopcode.activity.order.fragment;

import com.example.shopcode.beans.WXPayParamsBean;

import unnamed.ThrowingConsumer;
import unnamed.ToastUtils;
import unnamed.WxPayLauncher;

public class WxPayParamsConsumer implements ThrowingConsumer<Object> {
    public WxPayParamsConsumer(OrderFragment fragment) {
    }

    @Override
    public void accept(Object o) throws Exception {
        WXPayParamsBean wxPayParamsBean = (WXPayParamsBean) o;
        if (wxPayParamsBean.getCode() == 1) {
            WxPayLauncher.launch(wxPayParamsBean.getData());
        } else {
            ToastUtils.show(wxPayParamsBean.getMsg());
        }
    }
}
