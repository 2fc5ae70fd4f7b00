/*
 * Declares the visit record screen's abstract binding. Its constructor takes the record list and
 * refresh layout but forwards only the component, root and count.
 */
package com.example.shopcode.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityVisitRecordBinding extends ViewDataBinding 
    {


    public ActivityVisitRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerRecords, com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
