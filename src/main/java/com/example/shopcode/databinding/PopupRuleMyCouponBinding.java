/*
 * Abstract parent for a coupon-rule popup binding. Its constructor takes two ConstraintLayouts, a
 * close ImageView and twenty-five TextViews. Only the close ImageView is kept, in the public final
 * ivClose field, and the implementing class depends on it.
 */
package com.example.shopcode.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PopupRuleMyCouponBinding extends ViewDataBinding {

    /**
     * Must be assigned in this constructor, because the implementing constructor calls setTag on
     * it right after super returns, and its executeBindings clears its click listener.
     */
    public final android.widget.ImageView ivClose;

    public PopupRuleMyCouponBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout constraint_content
        , androidx.constraintlayout.widget.ConstraintLayout constraint_rule
        , android.widget.ImageView iv_close
        , android.widget.TextView textView1
        , android.widget.TextView textView2
        , android.widget.TextView textView3
        , android.widget.TextView textView4
        , android.widget.TextView textView5
        , android.widget.TextView textView6
        , android.widget.TextView textView7
        , android.widget.TextView textView8
        , android.widget.TextView textView9
        , android.widget.TextView textView10
        , android.widget.TextView textView11
        , android.widget.TextView textView12
        , android.widget.TextView textView13
        , android.widget.TextView textView14
        , android.widget.TextView textView15
        , android.widget.TextView textView16
        , android.widget.TextView textView17
        , android.widget.TextView textView18
        , android.widget.TextView textView19
        , android.widget.TextView textView20
        , android.widget.TextView textView21
        , android.widget.TextView textView22
        , android.widget.TextView textView23
        , android.widget.TextView textView24
        , android.widget.TextView textView25
    ) {
        // Only the component, root and field count go to ViewDataBinding; the other views pass
        // through without being stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = iv_close;
    }

}
