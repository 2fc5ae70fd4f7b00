/*
 * Reacts to a verification-code request: on code 1 it starts a TimeCount tied to the activity's
 * getCodeButton, otherwise it toasts the message.
 */
package com.example.shopcode.activity.home.mine;

import com.example.shopcode.beans.BaseBean;
import com.example.shopcode.beans.TimeCount;

import unnamed.ThrowingConsumer;
import unnamed.ToastUtils;

/** 验证码请求成功回调 */
public class BindPhoneCodeConsumer implements ThrowingConsumer {
    public final BindPhoneActivity activity;

    public BindPhoneCodeConsumer(BindPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object t) throws Exception {
        BaseBean baseBean = (BaseBean) t;
        if (baseBean.getCode() == 1) {
            // A new TimeCount is created on every successful request and given 60000L and the code
            // button.
            TimeCount timeCount = new TimeCount(activity, 60000L, activity.getCodeButton);
            timeCount.start();
        } else {
            ToastUtils.show(baseBean.getMsg());
        }
    }
}
