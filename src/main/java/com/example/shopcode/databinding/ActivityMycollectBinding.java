/*
 * Base binding whose constructor takes a RecyclerView and a SmartRefreshLayout, in that order, and
 * passes the component, root and count to ViewDataBinding.
 */
package com.example.shopcode.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityMycollectBinding extends ViewDataBinding {

    public ActivityMycollectBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.scwang.smartrefresh.layout.SmartRefreshLayout smartRefreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
