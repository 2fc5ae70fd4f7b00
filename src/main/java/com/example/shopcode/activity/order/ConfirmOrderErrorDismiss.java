/*
 * Error callback for confirm-order requests that casts the failure to Throwable, shows its message
 * as a toast and hides the activity's loading indicator, so the screen is not left blocked.
 */
package com.example.shopcode.activity.order;

import unnamed.ErrorReporter;
import unnamed.ThrowingConsumer;
import unnamed.ToastUtils;

public class ConfirmOrderErrorDismiss implements ThrowingConsumer {
    public final ConfirmOrderActivity activity;

    public ConfirmOrderErrorDismiss(ConfirmOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object error) throws Exception {
        Throwable th=(Throwable)error;
        ToastUtils.show(ErrorReporter.getErrorMessage(th));
        activity.dismissLoading();
    }
}
