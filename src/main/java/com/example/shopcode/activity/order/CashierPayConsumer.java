/*
 * Opens the cashier web page from a successful payment response on the confirm-order screen.
 * Loading is dismissed first, and a non-1 code only shows the server's msg.
 */
package com.example.shopcode.activity.order;

import android.content.Intent;

import com.example.shopcode.activity.web.ActiveWebH5Activity;
import com.example.shopcode.beans.PayBean;

import unnamed.ThrowingConsumer;
import unnamed.ToastUtils;

public class CashierPayConsumer implements ThrowingConsumer<PayBean> {

    public final ConfirmOrderActivity activity;

    public CashierPayConsumer(ConfirmOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(PayBean payBean) throws Exception {
        activity.dismissLoading();

        if (payBean.getCode() == 1) {
            // Raised before startActivity, so the flag is already true once the cashier page takes
            // over.
            activity.awaitingPayResult = true;
            Intent intent = new Intent(activity, ActiveWebH5Activity.class);
            intent.putExtra("page_name", "收银台");
            intent.putExtra("hide_kb", true);
            intent.putExtra("url", payBean.getData().getUrl());
            activity.startActivity(intent);
        } else {
            ToastUtils.show(payBean.getMsg());
        }
    }
}
