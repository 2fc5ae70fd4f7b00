package com.example.shopcode.activity.home.mine.accountSafe;

import com.example.shopcode.beans.BaseBean;

import unnamed.ThrowingConsumer;
import unnamed.ToastUtils;

/** 发送验证码成功回调 */
public class SendCodeSuccessConsumer implements ThrowingConsumer {
    public final SetLoginPasswordActivity activity;

    public SendCodeSuccessConsumer(SetLoginPasswordActivity activity) {
        this.activity = activity;
    }

    /**
     * Code 1 confirms that the SMS went out; any other code shows the server message.
     */
    @Override
    public void accept(Object t) throws Exception {
        BaseBean baseBean = (BaseBean) t;
        if (baseBean.getCode() == 1) {
            ToastUtils.show("验证码已发送");
        } else {
            ToastUtils.show(baseBean.getMsg());
        }
    }
}
