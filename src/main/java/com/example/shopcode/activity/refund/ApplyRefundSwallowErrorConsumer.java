/*
 * Apply-refund error handler that accepts the Throwable and drops it, leaving the screen unchanged
 * and giving the user no feedback.
 */
package com.example.shopcode.activity.refund;

import unnamed.ThrowingConsumer;

public class ApplyRefundSwallowErrorConsumer implements ThrowingConsumer {
    public ApplyRefundSwallowErrorConsumer(ApplyRefundActivity activity) {
    }

    @Override
    public void accept(Object o) throws Exception {
        Throwable throwable = (Throwable) o;
    }
}
