/*
 * Reports a failed stream to the user. ErrorReporter turns the Throwable into a message, which is
 * shown as a toast, and the fragment argument is not kept.
 */
package com.example.shopcode.activity.home.mine.fragment;

import unnamed.ErrorReporter;
import unnamed.ThrowingConsumer;
import unnamed.ToastUtils;

public class ErrorConsumer implements ThrowingConsumer {
    public ErrorConsumer(MineFragment mineFragment) {
    }
    @Override
    public void accept(Object o) throws Exception {
        ToastUtils.show(ErrorReporter.getErrorMessage((Throwable) o));
    }
}
