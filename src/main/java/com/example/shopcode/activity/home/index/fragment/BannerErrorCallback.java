/*
 * Handles a failed banner request by only ending the pull-to-refresh, so the refresh spinner does
 * not hang.
 */
package com.example.shopcode.activity.home.index.fragment;

import unnamed.ThrowingConsumer;

public class BannerErrorCallback implements ThrowingConsumer<Throwable> {
    public final HomeFragment fragment;

    public BannerErrorCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        fragment.binding.refreshLayout.finishRefresh();
    }
}
