/*
 * Error callback for the hosted payment request. It closes the fragment's loading dialog first so
 * the spinner does not stay up, then shows the message ErrorReporter extracts from the throwable.
 */
package com.example.shopcode.activity.order.fragment;

import unnamed.ErrorReporter;
import unnamed.ThrowingConsumer;
import unnamed.ToastUtils;

public class PayErrorConsumer implements ThrowingConsumer {
    public final OrderFragment fragment;

    public PayErrorConsumer(OrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object t) throws Exception {
        Throwable th = (Throwable) t;
        OrderFragment.dismissLoading(fragment);
        ToastUtils.show(ErrorReporter.messageOf(th));
    }
}
