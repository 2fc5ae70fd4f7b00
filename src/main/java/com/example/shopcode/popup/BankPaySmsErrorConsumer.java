/*
 * Shows the text ErrorReporter.getMessage derives from a failed bank-pay SMS request as a toast;
 * the popup passed to the constructor is not stored.
 */
package com.example.shopcode.popup;

import unnamed.ErrorReporter;
import unnamed.ThrowingConsumer;
import unnamed.ToastUtils;

public class BankPaySmsErrorConsumer implements ThrowingConsumer {
    public BankPaySmsErrorConsumer(BankPaySmsCheckPopup popup) {
        super();
    }

    @Override
    public void accept(Object o) throws Exception {
        Throwable throwable = (Throwable) o;
        ToastUtils.show(ErrorReporter.getMessage(throwable));
    }
}
