/*
 * Error callback for confirm-order loading that casts the failure to Throwable, toasts its message
 * and hides the activity's loading indicator, so the screen is not left blocked.
 */
package com.example.shopcode.activity.order;

import unnamed.ErrorReporter;
import unnamed.ThrowingConsumer;
import unnamed.ToastUtils;

public class ConfirmOrderLoadErrorDismiss implements ThrowingConsumer {
    public final ConfirmOrderActivity activity;

    public ConfirmOrderLoadErrorDismiss(ConfirmOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object error) throws Exception {
        Throwable th=(Throwable)error;
        ToastUtils.show(ErrorReporter.getErrorMessage(th));
        activity.dismissLoading();
    }
}
