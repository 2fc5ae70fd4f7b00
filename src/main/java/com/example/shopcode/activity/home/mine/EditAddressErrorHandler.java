/*
 * Error consumer for the edit-address screen that turns the Throwable into text with
 * ErrorReporter.describe and shows it as a toast.
 */
package com.example.shopcode.activity.home.mine;

import unnamed.ErrorReporter;
import unnamed.ThrowingConsumer;
import unnamed.ToastUtils;

public class EditAddressErrorHandler implements ThrowingConsumer {
    public EditAddressErrorHandler(EditAddressActivity activity) {}

    @Override
    public void accept(Object o) throws Exception {
        ToastUtils.show(ErrorReporter.describe((Throwable) o));
    }
}
