/*
 * Handles the payment response on the order details screen by opening the returned pay_url. On
 * code 1 it sets activity.payPending and fires an ACTION_VIEW intent. If that launch throws, it
 * checks whether package com.eg.android.AlipayGphone is installed and shows an install prompt only
 * when it is not. Any other code shows the server's msg.
 */
package com.example.shopcode.activity.order;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.example.shopcode.MyApplication;
import com.example.shopcode.beans.PayBean;

import unnamed.ThrowingConsumer;
import unnamed.ToastUtils;

public class AliPayLaunchConsumer implements ThrowingConsumer<PayBean> {

    public final OrderDetailsActivity activity;

    public AliPayLaunchConsumer(OrderDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(PayBean payBean) throws Exception {

        if (payBean.getCode() == 1) {
            try {
                // Set before the launch, so it stays true even when startActivity throws.
                activity.payPending = true;
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                Uri uri = Uri.parse(payBean.getData().getPay_url());
                intent.setData(uri);
                activity.startActivity(intent);
            } catch (Exception e) {
                String alipayPackage = "com.eg.android.AlipayGphone";
                boolean installed = true;
                if (!TextUtils.isEmpty(alipayPackage)) {
                    try {
                        // getPackageInfo throws when the package is absent, and any exception here
                        // counts as not installed.
                        MyApplication.instance.getPackageManager().getPackageInfo(alipayPackage, 0);
                    } catch (Exception notFound) {
                        installed = false;
                    }
                } else {
                    installed = false;
                }
                if (!installed) {
                    ToastUtils.show("请先安装支付宝APP");
                }
            }
        } else {
            ToastUtils.show(payBean.getMsg());
        }
    }
}
