/*
 * Turns a failed request's Throwable into a message with ErrorReporter and shows it as a toast;
 * the view argument is not stored.
 */
package com.example.shopcode.views;

import unnamed.ErrorReporter;
import unnamed.ThrowingConsumer;
import unnamed.ToastHelper;

public class RecommendErrorConsumer implements ThrowingConsumer {
    public RecommendErrorConsumer(RecommendView view) {
    }

    @Override
    public void accept(Object throwable) throws Exception {
        String errorMsg = ErrorReporter.describe((Throwable) throwable);
        ToastHelper.show(errorMsg);
    }
}
