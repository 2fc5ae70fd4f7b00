package com.example.shopcode.views;

import unnamed.ErrorReporter;
import unnamed.ThrowingConsumer;
import unnamed.ToastUtils;

/**
 * Error side of the add-to-cart request of {@link CartBottomDialog}: shows why it failed.
 */
public class ErrorHandler implements ThrowingConsumer<Throwable> {

    public ErrorHandler(CartBottomDialog dialog) {
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        ToastUtils.show(ErrorReporter.getErrorMessage(throwable));
    }
}
