/*
 * Declares the web screen's abstract binding. Its constructor receives the WebView but forwards
 * only the component, root and count.
 */
package com.example.shopcode.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityWebBinding extends ViewDataBinding 
    {


    public ActivityWebBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.webkit.WebView webview) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
