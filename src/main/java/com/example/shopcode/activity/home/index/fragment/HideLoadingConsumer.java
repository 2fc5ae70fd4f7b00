/*
 * Sets the HomeFragment's loadingView to GONE on every accept call and ignores the Throwable
 * passed in, so an error delivered here always dismisses the loading indicator.
 */
package com.example.shopcode.activity.home.index.fragment;

import android.view.View;

import unnamed.ThrowingConsumer;

public class HideLoadingConsumer implements ThrowingConsumer<Throwable> {
    public final HomeFragment fragment;

    public HideLoadingConsumer(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        fragment.contentBinding.loadingView.setVisibility(View.GONE);
    }
}
