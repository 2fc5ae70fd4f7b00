/*
 * Shows a request failure as a toast, using the message ErrorReporter derives from the Throwable;
 * the fragment argument is not kept.
 */
package com.example.shopcode.activity.home.mine.fragment;

import unnamed.ErrorReporter;
import unnamed.ThrowingConsumer;
import unnamed.ToastUtils;

public class LoadErrorConsumer implements ThrowingConsumer {
    public LoadErrorConsumer(MineFragment mineFragment) {
    }
    @Override
    public void accept(Object o) throws Exception {
        ToastUtils.show(ErrorReporter.getErrorMessage((Throwable) o));
    }
}
