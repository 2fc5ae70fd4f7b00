/*
 * Base binding that exposes two views as final fields, a MagicIndicator and a ViewPager2. Both are
 * taken from the constructor and stored after ViewDataBinding's constructor has run.
 */
package com.example.shopcode.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityMyActivityBinding extends ViewDataBinding {

    public final MagicIndicator indicator;
    public final ViewPager2 viewPager;

    public ActivityMyActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MagicIndicator indicator
        , ViewPager2 viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.indicator = indicator;
        this.viewPager = viewPager;
    }
}
