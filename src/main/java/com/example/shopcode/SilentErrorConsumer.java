/*
 * Error callback tied to MainActivity whose accept discards every throwable without action.
 */
package com.example.shopcode;

import unnamed.ThrowingConsumer;

public class SilentErrorConsumer implements ThrowingConsumer {
    public SilentErrorConsumer(MainActivity activity) {
    }

    @Override
    public void accept(Object throwable) throws Exception {
        //不管
    }
}
