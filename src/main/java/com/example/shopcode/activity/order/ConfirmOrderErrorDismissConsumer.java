/*
 * Error handler for confirm-order requests that shows the text ErrorReporter.getMessage derives
 * from the throwable, then dismisses the activity's loading dialog.
 */
package com.example.shopcode.activity.order;

import unnamed.ErrorReporter;
import unnamed.ThrowingConsumer;
import unnamed.ToastUtils;

public class ConfirmOrderErrorDismissConsumer implements ThrowingConsumer<Throwable> {

    public final ConfirmOrderActivity activity;

    public ConfirmOrderErrorDismissConsumer(ConfirmOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        ToastUtils.show(ErrorReporter.getMessage(throwable));

        // Dismissal follows the toast, so loading closes on every error.
        activity.dismissLoading();
    }
}
