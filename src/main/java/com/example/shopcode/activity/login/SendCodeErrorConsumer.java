/*
 * Error callback for the send-code request: the thrown error is turned into text by
 * ErrorReporter.describe and shown as a toast. The activity passed in is not kept.
 */
package com.example.shopcode.activity.login;

import unnamed.ThrowingConsumer;
import unnamed.ErrorReporter;
import unnamed.ToastUtils;

public class SendCodeErrorConsumer implements ThrowingConsumer {
    public SendCodeErrorConsumer(LoginActivity aThis) {
    }

    @Override
    public void accept(Object t) throws Exception {
        ToastUtils.show(ErrorReporter.describe((Throwable) t));
    }
}
