package com.example.shopcode.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

/**
 * Views of activity_active_web, the H5 cashier / activity page: the web view.
 */
public abstract class ActivityActiveWebBinding extends ViewDataBinding {

    public final WebView webView;

    public ActivityActiveWebBinding(Object bindingComponent, View root, int localFieldCount, WebView webView) {
        super(bindingComponent, root, localFieldCount);
        this.webView = webView;
    }
}
