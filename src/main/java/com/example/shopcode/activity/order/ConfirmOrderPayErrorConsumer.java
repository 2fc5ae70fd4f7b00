/*
 * Handles a failed pay request on the confirm-order screen. It ignores the throwable, hides the
 * loading indicator and opens the order result screen.
 */
package com.example.shopcode.activity.order;

import unnamed.ThrowingConsumer;

public class ConfirmOrderPayErrorConsumer implements ThrowingConsumer {
    public final ConfirmOrderActivity activity;

    public ConfirmOrderPayErrorConsumer(ConfirmOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object value) throws Exception {
        Throwable throwable = (Throwable) value;
        activity.dismissLoading();
        ConfirmOrderActivity.openOrderResult(activity);
    }
}
