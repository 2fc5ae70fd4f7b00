/*
 * Holds the layout's single WebView for the screen's code. The subclass passes the view in and the
 * constructor stores it; there is no listener or other binding.
 */
package com.example.shopcode.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityDownloadH5Binding extends ViewDataBinding {

    public ActivityDownloadH5Binding(Object _bindingComponent, View _root, int _localFieldCount, android.webkit.WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webView = webView;
    }
    public final android.webkit.WebView webView;
}
