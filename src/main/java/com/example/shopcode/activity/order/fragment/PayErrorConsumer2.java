/*
 * Error handler for a pay request: the received value is cast to Throwable, and
 * ErrorReporter.describe turns it into the toast text.
 */
package com.example.shopcode.activity.order.fragment;

import unnamed.ErrorReporter;
import unnamed.ThrowingConsumer;
import unnamed.ToastUtils;

public class PayErrorConsumer2 implements ThrowingConsumer<Object> {
    public PayErrorConsumer2(OrderFragment fragment) {

    }

    @Override
    public void accept(Object o) throws Exception {
        ToastUtils.show(ErrorReporter.describe((Throwable) o));
    }
}
