/*
 * Shows the message of a BaseBean reply as a toast whatever its code is; the popup passed to the
 * constructor is not stored.
 */
package com.example.shopcode.popup;

import com.example.shopcode.beans.BaseBean;

import unnamed.ThrowingConsumer;
import unnamed.ToastUtils;

public class BankPaySmsMessageConsumer implements ThrowingConsumer {
    public BankPaySmsMessageConsumer(BankPaySmsCheckPopup popup) {
        super();
    }

    @Override
    public void accept(Object o) throws Exception {
        BaseBean messageBean = (BaseBean) o;
        ToastUtils.show(messageBean.getMsg());
    }
}
