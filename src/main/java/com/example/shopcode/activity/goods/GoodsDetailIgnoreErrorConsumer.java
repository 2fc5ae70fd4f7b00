/*
 * Drops errors from the version check started on the goods detail page: the throwable is cast and
 * then discarded.
 */
package com.example.shopcode.activity.goods;

import unnamed.ThrowingConsumer;

public class GoodsDetailIgnoreErrorConsumer implements ThrowingConsumer {
    public GoodsDetailIgnoreErrorConsumer(GoodsDetailActivity activity) {
    }

    @Override
    public void accept(Object obj) throws Exception {
        final Throwable throwable = (Throwable) obj;
    }
}
