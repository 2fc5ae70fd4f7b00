/*
 * Error consumer for loading the address; it describes the Throwable through ErrorReporter and
 * shows that text as a toast.
 */
package com.example.shopcode.activity.home.mine;

import unnamed.ErrorReporter;
import unnamed.ThrowingConsumer;
import unnamed.ToastUtils;

public class EditAddressLoadErrorHandler implements ThrowingConsumer {
    public EditAddressLoadErrorHandler(EditAddressActivity activity) {}

    @Override
    public void accept(Object o) throws Exception {
        ToastUtils.show(ErrorReporter.describe((Throwable) o));
    }
}
