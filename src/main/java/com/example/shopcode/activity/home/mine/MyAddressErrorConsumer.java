/*
 * Ignores errors from address-list requests; accept is empty and the activity argument is dropped.
 */
package com.example.shopcode.activity.home.mine;

import unnamed.ThrowingConsumer;

public class MyAddressErrorConsumer implements ThrowingConsumer {
    public MyAddressErrorConsumer(MyAddressActivity activity) { }

    @Override
    public void accept(Object t) throws Exception {
    }
}
