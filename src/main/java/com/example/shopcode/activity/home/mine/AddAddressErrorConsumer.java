/*
 * Turns a request Throwable into text through ErrorReporter and toasts it for the add-address
 * screen; the activity argument is not kept.
 */
package com.example.shopcode.activity.home.mine;

import unnamed.ErrorReporter;
import unnamed.ThrowingConsumer;
import unnamed.ToastUtils;

public class AddAddressErrorConsumer implements ThrowingConsumer {
    public AddAddressErrorConsumer(AddAddressActivity activity) { }

    @Override
    public void accept(Object t) throws Exception {
        String message = ErrorReporter.getMessage((Throwable) t);
        ToastUtils.show(message);
    }
}
