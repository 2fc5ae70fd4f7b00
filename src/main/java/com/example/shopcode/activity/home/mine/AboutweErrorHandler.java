/*
 * Error callback that casts the value it receives to Throwable and takes no further action with
 * it.
 */
package com.example.shopcode.activity.home.mine;

import unnamed.ThrowingConsumer;

public class AboutweErrorHandler implements ThrowingConsumer {

    public AboutweErrorHandler(AboutweActivity aboutweActivity) {
    }

    @Override
    public void accept(Object obj) throws Exception {
        Throwable th = (Throwable) obj;
    }
}
