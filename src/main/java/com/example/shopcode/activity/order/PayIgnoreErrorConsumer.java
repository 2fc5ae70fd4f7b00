/*
 * Error handler for pay-screen requests that discards every throwable and shows nothing.
 */
package com.example.shopcode.activity.order;

import unnamed.ThrowingConsumer;

public class PayIgnoreErrorConsumer implements ThrowingConsumer<Throwable> {

    public PayIgnoreErrorConsumer(PayActivity activity) {
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
    }
}
