package com.example.shopcode.activity.home.category;

import unnamed.ErrorReporter;
import unnamed.ThrowingConsumer;
import unnamed.ToastUtils;

/**
 * Shows the request error as a toast. The fragment argument is not kept.
 */
public class ErrorConsumer implements ThrowingConsumer {

    public ErrorConsumer(CategoryFragment fragment) {
    }

    @Override
    public void accept(Object o) throws Exception {
        ToastUtils.show(ErrorReporter.getErrorMessage((Throwable) o));
    }
}
