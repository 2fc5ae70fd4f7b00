/*
 * Base binding whose constructor takes a RecyclerView, a Button, an ImageView, a RelativeLayout
 * and a TextView, in that order, and passes the component, root and count to ViewDataBinding.
 */
package com.example.shopcode.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityMyaddressBinding extends ViewDataBinding {

    public ActivityMyaddressBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.Button addNewAddressBtn
        , android.widget.ImageView backImage
        , android.widget.RelativeLayout headLayout
        , android.widget.TextView myAddressTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
