/*
 * Error consumer that casts the incoming value to Throwable and drops it, so nothing is shown.
 */
package com.example.shopcode.activity.home.mine;

import unnamed.ThrowingConsumer;

public class EditAddressEmptyErrorHandler implements ThrowingConsumer {
    public EditAddressEmptyErrorHandler(EditAddressActivity activity) {}

    @Override
    public void accept(Object o) throws Exception {
        Throwable e = (Throwable) o;
    }
}
