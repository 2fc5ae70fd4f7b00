/*
 * Typed references to a RecyclerView and a SmartRefreshLayout; in the concrete subclass the
 * refresh layout is the layout's root view, and no click listener is declared.
 */
package com.example.shopcode.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentOrderBinding extends ViewDataBinding {
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;

    public FragmentOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.recyclerview.widget.RecyclerView recyclerView,
            com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
}
