/*
 * Hides the hot-goods category section when its request fails, with no message shown to the user.
 */
package com.example.shopcode.activity.home.index.fragment;

import android.view.View;

import unnamed.ThrowingConsumer;

public class HotGoodsErrorCallback implements ThrowingConsumer<Throwable> {
    public final HomeFragment fragment;
    public HotGoodsErrorCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        fragment.contentBinding.categoryLayout.setVisibility(View.GONE);
    }
}
