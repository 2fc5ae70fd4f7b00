/*
 * Receives an error from a hot goods request and only casts it to Throwable, taking no further
 * action.
 */
package com.example.shopcode.activity.goods;

import unnamed.ThrowingConsumer;

public class HotGoodsEmptyErrorConsumer implements ThrowingConsumer {
    public HotGoodsEmptyErrorConsumer(HotGoodsActivity activity) {
    }

    @Override
    public void accept(Object obj) throws Exception {
        final Throwable throwable = (Throwable) obj;
    }
}
