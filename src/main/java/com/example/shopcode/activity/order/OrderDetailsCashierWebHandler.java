/*
 * Handles a cashier-page pay response on the order detail screen. Code 1 sets payPending and opens
 * ActiveWebH5Activity on the URL from the bean, with a page title and the hide_kb flag as extras.
 * Other codes toast the server message.
 */
package com.example.shopcode.activity.order;

import android.content.Intent;

import com.example.shopcode.activity.web.ActiveWebH5Activity;
import com.example.shopcode.beans.PayBean;

import unnamed.ThrowingConsumer;
import unnamed.ToastUtils;

public class OrderDetailsCashierWebHandler implements ThrowingConsumer {
    public final OrderDetailsActivity activity;

    public OrderDetailsCashierWebHandler(OrderDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object result) throws Exception {
        PayBean payBean=(PayBean)result;
        if (payBean.getCode()==1){
            // payPending is set before startActivity, so it is already true when the web page
            // takes over.
            activity.payPending =true;
            Intent intent=new Intent(activity, ActiveWebH5Activity.class);
            intent.putExtra("page_name","收银台");
            intent.putExtra("hide_kb",true);
            intent.putExtra("url",payBean.getData().getUrl());
            activity.startActivity(intent);
        }else {
            ToastUtils.show(payBean.getMsg());
        }
    }
}
