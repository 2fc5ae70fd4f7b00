/*
 * A second no-op error handler for the address screen; whatever it receives is dropped unread.
 */
package com.example.shopcode.activity.home.mine;

import unnamed.ThrowingConsumer;

public class MyAddressIgnoreErrorConsumer implements ThrowingConsumer {
    public MyAddressIgnoreErrorConsumer(MyAddressActivity activity) { }

    @Override
    public void accept(Object t) throws Exception {

    }
}
