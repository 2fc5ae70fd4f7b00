/*
 * Holds the layout's RecyclerView for the screen's code and requires subclasses to accept a click
 * listener through setClickHandler.
 */
package com.example.shopcode.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityFastAfterSaleBinding extends ViewDataBinding {

    public ActivityFastAfterSaleBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.TextView service) {
        super(_bindingComponent, _root, _localFieldCount);
        // Set from the view that the subclass takes from slot 2.
        this.recyclerView = recyclerView;
    }
    public abstract void setClickHandler(android.view.View.OnClickListener ClickHandler);
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
}
