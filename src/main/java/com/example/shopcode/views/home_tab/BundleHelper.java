/*
 * Wraps a single Bundle; each put returns the same helper so calls chain, and get returns that
 * Bundle itself, so later puts still change it.
 */
package com.example.shopcode.views.home_tab;

import android.os.Bundle;

import java.io.Serializable;

/**
 * Small fluent builder for fragment arguments.
 */
public final class BundleHelper {

    private final Bundle bundle = new Bundle();

    private BundleHelper() {
    }

    public static BundleHelper create() {
        return new BundleHelper();
    }

    public BundleHelper putSerializable(String key, Serializable value) {
        bundle.putSerializable(key, value);
        return this;
    }

    public Bundle get() {
        return bundle;
    }
}
