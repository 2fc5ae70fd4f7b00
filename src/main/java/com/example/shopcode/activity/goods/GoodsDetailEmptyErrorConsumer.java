/*
 * Receives an error from a goods detail request and does nothing with it beyond casting it to
 * Throwable.
 */
package com.example.shopcode.activity.goods;

import unnamed.ThrowingConsumer;

public class GoodsDetailEmptyErrorConsumer implements ThrowingConsumer {
    public GoodsDetailEmptyErrorConsumer(GoodsDetailActivity activity) {
    }

    @Override
    public void accept(Object obj) throws Exception {
        final Throwable throwable = (Throwable) obj;
    }
}
