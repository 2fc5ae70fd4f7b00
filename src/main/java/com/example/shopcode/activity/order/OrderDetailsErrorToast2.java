/*
 * Error callback for order detail requests that casts the failure to Throwable and toasts its
 * message; the activity argument is not stored.
 */
package com.example.shopcode.activity.order;

import unnamed.ErrorReporter;
import unnamed.ThrowingConsumer;
import unnamed.ToastUtils;

public class OrderDetailsErrorToast2 implements ThrowingConsumer {
    public OrderDetailsErrorToast2(OrderDetailsActivity activity) {
    }

    @Override
    public void accept(Object error) throws Exception {
        Throwable th=(Throwable)error;
        ToastUtils.show(ErrorReporter.getErrorMessage(th));
    }
}
