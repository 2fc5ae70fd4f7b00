/*
 * Runs the Alipay SDK payment for a PayBean on the thread that calls run(). It hands the SDK's
 * result map back to the order details activity through its payHandler.
 */
package com.example.shopcode.activity.order;

import android.os.Message;

import com.alipay.sdk.app.PayTask;
import com.example.shopcode.beans.PayBean;

import java.util.Map;

/**
 * Meant to run off the main thread. PayBeanConsumer starts it on a new Thread because payV2 blocks
 * until the payment flow finishes.
 */
public class AlipayPayRunnable implements Runnable {
    public final PayBeanConsumer handler;
    public final PayBean bean;

    public AlipayPayRunnable(PayBeanConsumer handler, PayBean bean) {
        this.handler = handler;
        this.bean = bean;
    }

    @Override
    public void run() {
        PayTask alipay = new PayTask(handler.activity);
        //调用支付接口
        Map<String, String> result = alipay.payV2(bean.getData().getData(), true);
        // Tags the result with what = -1 so the activity's payHandler can tell Alipay results
        // apart.
        Message msg = new Message();
        msg.what = -1;
        msg.obj = result;
        handler.activity.payHandler.sendMessage(msg);
    }
}
