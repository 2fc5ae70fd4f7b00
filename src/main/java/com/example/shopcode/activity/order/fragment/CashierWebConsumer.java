/*
 * Handles the reply to the bank payment request. On code 1 it opens the returned URL in the in-app
 * web activity, passing a cashier page title and the hide_kb flag set to true. Any other code
 * shows the server message as a toast.
 */
package com.example.shopcode.activity.order.fragment;

import android.content.Intent;

import com.example.shopcode.activity.web.ActiveWebH5Activity;
import com.example.shopcode.beans.PayBean;

import unnamed.ThrowingConsumer;
import unnamed.ToastUtils;

public class CashierWebConsumer implements ThrowingConsumer {
    public final OrderFragment fragment;

    public CashierWebConsumer(OrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object t) throws Exception {
        PayBean response = (PayBean) t;
        if (response.getCode() == 1) {
            Intent intent = new Intent(fragment.getActivity(), ActiveWebH5Activity.class);
            intent.putExtra("page_name", "收银台");
            intent.putExtra("hide_kb", true);
            intent.putExtra("url", response.getData().getUrl());
            fragment.startActivity(intent);
        } else {
            ToastUtils.show(response.getMsg());
        }
    }
}
