/*
 * Base binding for an order screen. The constructor takes a FrameLayout, a MagicIndicator, a
 * RecyclerView, a SmartRefreshLayout and a ViewPager2, in that order. It keeps the indicator and
 * the ViewPager2 as final fields and hands the component, root and count to ViewDataBinding.
 */
package com.example.shopcode.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityMyorderBinding extends ViewDataBinding {

    public final MagicIndicator indicator;
    public final ViewPager2 viewPager;

    public ActivityMyorderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout emptyLayout
        , MagicIndicator indicator
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout
        , ViewPager2 viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.indicator = indicator;
        this.viewPager = viewPager;
    }
}
