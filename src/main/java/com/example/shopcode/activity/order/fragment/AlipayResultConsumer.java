/*
 * Handles the reply to the hosted payment request sent from OrderFragment. It first closes the
 * fragment's loading dialog. On code 1 it opens the returned pay URL with a VIEW intent; any other
 * code shows the server message as a toast. If starting that activity throws, it asks the package
 * manager for the named package and shows an install prompt only when the lookup fails.
 */
package com.example.shopcode.activity.order.fragment;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.example.shopcode.MyApplication;
import com.example.shopcode.beans.PayBean;

import unnamed.ThrowingConsumer;
import unnamed.ToastUtils;

public class AlipayResultConsumer implements ThrowingConsumer {
    public final OrderFragment fragment;

    public AlipayResultConsumer(OrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object t) throws Exception {
        PayBean response = (PayBean) t;
        // Closed before branching, so the spinner shown by the ALI_PAY_HF path goes away on
        // success and failure alike.
        OrderFragment.dismissLoading(fragment);
        if (response.getCode() == 1) {
            try {
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                intent.setData(Uri.parse(response.getData().getPay_url()));
                fragment.startActivity(intent);
            } catch (Exception e) {
                // The pay page could not be opened; check whether Alipay is installed
                boolean installed = false;
                if (!TextUtils.isEmpty("com.eg.android.AlipayGphone")) {
                    try {
                        // getPackageInfo throws when the package is not installed, which leaves
                        // installed false and shows the prompt.
                        MyApplication.instance.getPackageManager().getPackageInfo("com.eg.android.AlipayGphone", 0);
                        installed = true;
                    } catch (Exception exx) {
                    }
                }
                if (!installed) {
                    ToastUtils.show("请先安装支付宝APP");
                }
            }
        } else {
            ToastUtils.show(response.getMsg());
        }
    }
}
