/*
 * Abstract parent for a list-section binding that takes a RecyclerView, a LinearLayout, a TextView
 * and a View. It keeps only the list and the status view in public fields.
 */
package com.example.shopcode.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ViewRecommendBinding extends ViewDataBinding {
    /**
     * Set from the recommend_list argument, the first view parameter.
     */
    public final RecyclerView recommendList;

    public final View viewStatus;

    /**
     * Only the RecyclerView and the last View argument are kept; recommend_region and tv_recommend
     * are used by neither the fields nor the super call.
     */
    public ViewRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recommend_list
        , android.widget.LinearLayout recommend_region
        , android.widget.TextView tv_recommend
        , android.view.View view_status
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recommendList = recommend_list;
        this.viewStatus = view_status;
    }
}
