/*
 * Error consumer that casts its argument to Throwable and ignores it, so failures stay silent.
 */
package com.example.shopcode.activity.home.mine;

import unnamed.ThrowingConsumer;

public class EditAddressSilentErrorHandler implements ThrowingConsumer {
    public EditAddressSilentErrorHandler(EditAddressActivity activity) {}

    @Override
    public void accept(Object o) throws Exception {
        Throwable e = (Throwable) o;
    }
}
