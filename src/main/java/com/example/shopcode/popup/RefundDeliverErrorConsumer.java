/*
 * Casts the refund delivery request's error to Throwable and takes no further action; the dialog
 * argument is not stored.
 */
package com.example.shopcode.popup;

import unnamed.ThrowingConsumer;

public class RefundDeliverErrorConsumer implements ThrowingConsumer {
    public RefundDeliverErrorConsumer(RefundDeliverDetailPopup dialog) {
        super();
    }

    @Override
    public void accept(Object o) throws Exception {
        Throwable th = (Throwable) o;
    }
}
