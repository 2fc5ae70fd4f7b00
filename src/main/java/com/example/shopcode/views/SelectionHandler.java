package com.example.shopcode.views;

import unnamed.ErrorReporter;
import unnamed.ThrowingConsumer;
import unnamed.ToastUtils;

/**
 * Error side of the SKU request of {@link CartBottomDialog}: shows why the specs could not be
 * loaded; the sheet stays open without rows and can be closed.
 */
public class SelectionHandler implements ThrowingConsumer<Throwable> {
    public final CartBottomDialog dialog;

    public SelectionHandler(CartBottomDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        ToastUtils.show(ErrorReporter.getErrorMessage(throwable));
    }
}
