/*
 * Hides the pre-sale section when its request fails, with no message shown to the user.
 */
package com.example.shopcode.activity.home.index.fragment;

import android.view.View;

import unnamed.ThrowingConsumer;

public class PreSellErrorCallback implements ThrowingConsumer<Throwable> {
    public final HomeFragment fragment;

    public PreSellErrorCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        fragment.contentBinding.recommendLayout.setVisibility(View.GONE);
    }
}
