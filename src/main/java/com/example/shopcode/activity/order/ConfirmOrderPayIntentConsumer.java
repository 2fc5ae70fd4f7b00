/*
 * Handles the payment response on the confirm-order screen by opening the returned pay_url with an
 * ACTION_VIEW intent, after dismissing loading. If that launch throws and
 * activity.isAlipayInstalled() is false, it shows an install prompt and moves to the order detail.
 * A non-1 code shows the server's msg and moves there too.
 */
package com.example.shopcode.activity.order;

import android.content.Intent;
import android.net.Uri;

import com.example.shopcode.beans.PayBean;

import unnamed.ThrowingConsumer;
import unnamed.ToastUtils;

public class ConfirmOrderPayIntentConsumer implements ThrowingConsumer<PayBean> {

    public final ConfirmOrderActivity activity;

    public ConfirmOrderPayIntentConsumer(ConfirmOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(PayBean payBean) throws Exception {
        activity.dismissLoading();

        if (payBean.getCode() == 1) {
            try {
                // Set before startActivity, so it stays true even if the launch throws.
                activity.awaitingPayResult = true;
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                Uri uri = Uri.parse(payBean.getData().getPay_url());
                intent.setData(uri);
                activity.startActivity(intent);
            } catch (Exception e) {
                if (!activity.isAlipayInstalled()) {
                    ToastUtils.show("请先安装支付宝APP");
                    ConfirmOrderActivity.openOrderDetail(activity);
                }
            }
        } else {
            ToastUtils.show(payBean.getMsg());
            ConfirmOrderActivity.openOrderDetail(activity);
        }
    }
}
