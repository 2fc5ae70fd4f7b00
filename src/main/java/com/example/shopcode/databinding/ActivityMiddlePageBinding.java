/*
 * Base binding with no named child views; its constructor only hands the component, root and field
 * count to ViewDataBinding.
 */
package com.example.shopcode.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityMiddlePageBinding extends ViewDataBinding {

    public ActivityMiddlePageBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
