/*
 * Turns a Throwable from the bank-pay SMS flow into a toast via ErrorReporter.getMessage; the
 * constructor's popup argument is ignored, so no state is held.
 */
package com.example.shopcode.popup;

import unnamed.ErrorReporter;
import unnamed.ThrowingConsumer;
import unnamed.ToastUtils;

public class BankPaySmsThrowableConsumer implements ThrowingConsumer {
    public BankPaySmsThrowableConsumer(BankPaySmsCheckPopup popup) {
        super();
    }

    @Override
    public void accept(Object o) throws Exception {
        Throwable th = (Throwable) o;
        ToastUtils.show(ErrorReporter.getMessage(th));
    }
}
