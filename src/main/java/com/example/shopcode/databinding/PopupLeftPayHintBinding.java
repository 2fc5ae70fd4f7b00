/*
 * Abstract parent for a two-button hint popup binding. Its constructor takes two
 * NoMultiClickTextViews and two TextViews in a fixed order.
 */
package com.example.shopcode.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PopupLeftPayHintBinding extends ViewDataBinding {

    public PopupLeftPayHintBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.soltenor.junelibrary.widget.NoMultiClickTextView tv_cancel
        , android.widget.TextView tv_content
        , com.soltenor.junelibrary.widget.NoMultiClickTextView tv_join_cart
        , android.widget.TextView tv_title
    ) {
        // Only the component, root and field count go on to ViewDataBinding; no view is kept here.
        super(_bindingComponent, _root, _localFieldCount);
    }

}
