/*
 * Base binding for a screen with a MagicIndicator and a ViewPager2. Both views come in through the
 * constructor, in that order, and are kept as final fields after ViewDataBinding is set up.
 */
package com.example.shopcode.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityMyCouponBinding extends ViewDataBinding {

    public final MagicIndicator indicator;
    public final ViewPager2 viewPager;

    public ActivityMyCouponBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MagicIndicator indicator
        , ViewPager2 viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.indicator = indicator;
        this.viewPager = viewPager;
    }
}
