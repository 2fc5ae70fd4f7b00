/*
 * Holds the layout's single RecyclerView for the screen's code and declares setClickHandler for
 * subclasses. The constructor passes the other arguments to ViewDataBinding and stores only the
 * view.
 */
package com.example.shopcode.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityFastRefundOrderBinding extends ViewDataBinding {

    public ActivityFastRefundOrderBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
    public abstract void setClickHandler(android.view.View.OnClickListener ClickHandler);
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
}
