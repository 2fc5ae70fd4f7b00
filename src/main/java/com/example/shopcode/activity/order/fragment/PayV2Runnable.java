/*
 * Runs the Alipay payV2 call on the thread it is started on, using the fragment's activity and the
 * order string from the reply. The returned result map goes to the fragment's payHandler as a
 * Message with what set to -1, so the handler can tell it apart and deal with it on its own
 * thread.
 */
package com.example.shopcode.activity.order.fragment;

import android.os.Message;

import com.alipay.sdk.app.PayTask;
import com.example.shopcode.beans.PayBean;

import java.util.Map;

public class PayV2Runnable implements Runnable {
    public final PayResultConsumer owner;

    public final PayBean payBean;

    public PayV2Runnable(PayResultConsumer owner, PayBean payBean) {
        this.owner = owner;
        this.payBean = payBean;
    }

    @Override
    public void run() {
        // 构造PayTask 对象
        PayTask alipay = new PayTask(owner.fragment.getActivity());
        // 调用支付接口，获取支付结果
        Map<String, String> result = alipay.payV2(payBean.getData().getData(), true);
        // 支付结果
        Message message = new Message();
        message.what = -1;
        message.obj = result;
        owner.fragment.payHandler.sendMessage(message);
    }
}
