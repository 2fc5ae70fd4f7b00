/*
 * Declares the shop cart screen's abstract binding. Its constructor takes the content FrameLayout
 * but forwards only the component, root and count.
 */
package com.example.shopcode.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityShopCartBinding extends ViewDataBinding 
    {


    public ActivityShopCartBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout frameContent) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
