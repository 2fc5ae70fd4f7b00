/*
 * Handles the reply to the bank-pay SMS code check: a code of 1 starts a status query on the
 * popup's queryUrl, and any other code shows the server message as a toast.
 */
package com.example.shopcode.popup;

import com.example.shopcode.beans.BaseBean;

import unnamed.ThrowingConsumer;
import unnamed.ToastUtils;

public class BankPaySmsCheckConsumer implements ThrowingConsumer {

    private final BankPaySmsCheckPopup popup;

    public BankPaySmsCheckConsumer(BankPaySmsCheckPopup sms) {
        super();
        popup = sms;
    }

    @Override
    public void accept(Object o) throws Exception {
        BaseBean messageBean = (BaseBean) o;
        if (messageBean.getCode() == 1) {
            popup.statusQuery.query(popup.queryUrl, null, "queryUrl");
        } else {
            ToastUtils.show(messageBean.getMsg());
        }
    }
}
