/*
 * Error handler for a logistics-screen stream that discards every throwable, with no toast and no
 * state change.
 */
package com.example.shopcode.activity.order;

import unnamed.ThrowingConsumer;

public class LogisticsIgnoreErrorConsumer2 implements ThrowingConsumer<Throwable> {

    public LogisticsIgnoreErrorConsumer2(LogisticsActivity activity) {
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
    }
}
