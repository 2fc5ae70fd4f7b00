/*
 * Error callback for the pay dialog request on the confirm-order screen. It toasts ErrorReporter's
 * message for the throwable and hides the loading indicator.
 */
package com.example.shopcode.activity.order;

import unnamed.ErrorReporter;
import unnamed.ThrowingConsumer;
import unnamed.ToastUtils;

public class PayDialogErrorConsumer implements ThrowingConsumer {
    public final ConfirmOrderActivity activity;

    public PayDialogErrorConsumer(ConfirmOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object value) throws Exception {
        ToastUtils.show(ErrorReporter.getErrorMessage((Throwable) value));
        activity.dismissLoading();
    }
}
