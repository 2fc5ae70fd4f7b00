/*
 * Turns an elapsed tick count into the time left before a fixed deadline; for example, deadline
 * 900 gives 899 at elapsed 0 and 0 at elapsed 899.
 */
package com.example.shopcode.activity.order;

import unnamed.ThrowingFunction;

public class RemainingTimeMapper implements ThrowingFunction<Long, Long> {

    public final long deadline;

    public RemainingTimeMapper(OrderDetailsActivity activity, long deadline) {
        this.deadline = deadline;
    }

    @Override
    public Long apply(Long elapsed) throws Exception {
        return deadline - elapsed - 1;
    }
}
