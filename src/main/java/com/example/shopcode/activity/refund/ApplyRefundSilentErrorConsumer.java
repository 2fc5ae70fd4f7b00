/*
 * Error handler for an apply-refund request that only casts its argument to Throwable; no message,
 * log or UI change follows.
 */
package com.example.shopcode.activity.refund;

import unnamed.ThrowingConsumer;

public class ApplyRefundSilentErrorConsumer implements ThrowingConsumer {
    public ApplyRefundSilentErrorConsumer(ApplyRefundActivity activity) {
    }

    @Override
    public void accept(Object o) throws Exception {
        Throwable throwable = (Throwable) o;
    }
}
