/*
 * Declares the binding base for a layout with a RecyclerView inside a SmartRefreshLayout. It keeps
 * no view fields and no setters.
 */
package com.example.shopcode.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityRefundBinding extends ViewDataBinding {


    /**
     * Parameters come in the order the subclass passes them: the list view, then the refresh
     * layout.
     */
    public ActivityRefundBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView refundList, SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
    }


}
