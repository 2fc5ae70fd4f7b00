/*
 * Refund request error handler. It dismisses the fragment's loading indicator before showing the
 * Throwable's description as a toast, so a failure does not leave the indicator on screen.
 */
package com.example.shopcode.activity.order.fragment;

import unnamed.ErrorReporter;
import unnamed.ThrowingConsumer;
import unnamed.ToastUtils;

public class RefundErrorConsumer implements ThrowingConsumer<Object> {
    public final OrderFragment fragment;

    public RefundErrorConsumer(OrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object o) throws Exception {
        OrderFragment.dismissLoading(fragment);
        ToastUtils.show(ErrorReporter.describe((Throwable) o));
    }
}
