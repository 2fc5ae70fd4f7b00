/*
 * Shows a toast with the ErrorReporter message for a failed add-address request; its body matches
 * AddAddressErrorConsumer and the activity is unused.
 */
package com.example.shopcode.activity.home.mine;

import unnamed.ErrorReporter;
import unnamed.ThrowingConsumer;
import unnamed.ToastUtils;

public class AddAddressFailureConsumer implements ThrowingConsumer {
    public AddAddressFailureConsumer(AddAddressActivity activity) { }

    @Override
    public void accept(Object t) throws Exception {
        String message = ErrorReporter.getMessage((Throwable) t);
        ToastUtils.show(message);
    }
}
