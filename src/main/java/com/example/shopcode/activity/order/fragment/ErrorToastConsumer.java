/*
 * Error callback for the bank payment request: it shows the message ErrorReporter extracts from
 * the throwable, and the fragment argument is not kept.
 */
package com.example.shopcode.activity.order.fragment;

import unnamed.ErrorReporter;
import unnamed.ThrowingConsumer;
import unnamed.ToastUtils;

public class ErrorToastConsumer implements ThrowingConsumer {
    public ErrorToastConsumer(OrderFragment fragment) {
    }

    @Override
    public void accept(Object t) throws Exception {
        Throwable th = (Throwable) t;
        ToastUtils.show(ErrorReporter.messageOf(th));
    }
}
