/*
 * Turns a received Throwable into a message with ErrorReporter.getErrorMessage and shows it as a
 * toast; the fragment given to the constructor is not used.
 */
package com.example.shopcode.activity.home.shopcar;

import unnamed.ThrowingConsumer;
import unnamed.ErrorReporter;
import unnamed.ToastUtils;

public class ErrorToastConsumer implements ThrowingConsumer {

    public ErrorToastConsumer(ShopCarFragment fragment2) {
    }

    @Override
    public void accept(Object t) throws Exception {
        ToastUtils.show(ErrorReporter.getErrorMessage((Throwable) t));
    }
}
