/*
 * Handles a failed confirm-order request. It toasts the message ErrorReporter builds from the
 * throwable, then hides the loading indicator so the screen is usable again.
 */
package com.example.shopcode.activity.order;

import unnamed.ErrorReporter;
import unnamed.ThrowingConsumer;
import unnamed.ToastUtils;

public class ConfirmOrderErrorConsumer implements ThrowingConsumer {
    public final ConfirmOrderActivity activity;

    public ConfirmOrderErrorConsumer(ConfirmOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object value) throws Exception {
        ToastUtils.show(ErrorReporter.getErrorMessage((Throwable) value));
        activity.dismissLoading();
    }
}
