/*
 * Runs the Alipay SDK payment off the main thread and passes the SDK's result map to the
 * activity's payHandler in a message whose what is -1. If the call throws and Alipay is not
 * installed, it opens the order detail screen instead.
 */
package com.example.shopcode.activity.order;

import android.os.Message;

import com.alipay.sdk.app.PayTask;
import com.example.shopcode.beans.PayBean;

import java.util.Map;

public class AlipayPayRunnable2 implements Runnable{
    public final ConfirmOrderPayBeanHandler handler;
    public final PayBean bean;

    public AlipayPayRunnable2(ConfirmOrderPayBeanHandler handler, PayBean bean) {
        this.handler = handler;
        this.bean = bean;
    }

    @Override
    public void run() {
        try {
            PayTask alipay = new PayTask(handler.activity);
            Map<String, String> alipayPayV2 = alipay.payV2(bean.getData().getData(),true);
            Message msg = new Message();
            // The receiving payHandler tells this message apart by what = -1, and the raw result
            // map travels in obj.
            msg.what = -1;
            msg.obj = alipayPayV2;
            handler.activity.payHandler.sendMessage(msg);
        } catch (Exception e) {
            if (!handler.activity.isAlipayInstalled()){
                ConfirmOrderActivity.openOrderDetail(handler.activity);
            }
        }

    }
}
