/*
 * Holds the single web view of a layout binding and declares setClickListener, though this class
 * keeps no listener field of its own.
 */
package com.example.shopcode.databinding;

import android.view.View;

public abstract class ActivityCompnayCertBinding extends androidx.databinding.ViewDataBinding {

    public final android.webkit.WebView certWebView;

    public ActivityCompnayCertBinding(Object bindingComponent, View root, int localFieldCount, android.webkit.WebView certWebView) {
            super(bindingComponent, root, localFieldCount);
        this.certWebView = certWebView;
    }
    public abstract void setClickListener(android.view.View.OnClickListener ClickListener);

}
