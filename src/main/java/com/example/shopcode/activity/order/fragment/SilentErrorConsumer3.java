/*
 * Error callback that takes the throwable and discards it; the fragment argument is not stored.
 */
package com.example.shopcode.activity.order.fragment;

import unnamed.ThrowingConsumer;

public class SilentErrorConsumer3 implements ThrowingConsumer {
    public SilentErrorConsumer3(OrderFragment fragment) {
    }

    @Override
    public void accept(Object t) throws Exception {
        Throwable th = (Throwable) t;
    }
}
