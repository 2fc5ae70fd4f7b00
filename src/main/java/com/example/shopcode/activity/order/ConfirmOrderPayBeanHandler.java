/*
 * Handles the pay-order response on the confirm-order screen. Loading is hidden first. Code 1
 * starts AlipayPayRunnable2 on a new thread with this handler and the bean, and the runnable
 * reaches the activity through this handler. Any other code toasts the server message and opens
 * the order detail.
 */
package com.example.shopcode.activity.order;

import com.example.shopcode.beans.PayBean;

import unnamed.ThrowingConsumer;
import unnamed.ToastUtils;

public class ConfirmOrderPayBeanHandler implements ThrowingConsumer {
    public final ConfirmOrderActivity activity;

    public ConfirmOrderPayBeanHandler(ConfirmOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object result) throws Exception {
        PayBean payBean=(PayBean)result;
        activity.dismissLoading();
        if (payBean.getCode()==1){
            new Thread(new AlipayPayRunnable2(this,payBean)).start();
        }else {
            ToastUtils.show(payBean.getMsg());
            ConfirmOrderActivity.openOrderDetail(activity);
        }
    }

}
