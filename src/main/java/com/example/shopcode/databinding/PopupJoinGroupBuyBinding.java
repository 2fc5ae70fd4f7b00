/*
 * Abstract parent for a popup binding whose constructor takes an ImageFilterView, a DingTextView
 * and four TextViews, in an order that the implementing class must match.
 */
package com.example.shopcode.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PopupJoinGroupBuyBinding extends ViewDataBinding {

    public PopupJoinGroupBuyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.utils.widget.ImageFilterView iv_left
        , android.widget.TextView tv_bottom_hint
        , com.example.shopcode.views.font.DingTextView tv_confirm
        , android.widget.TextView tv_group_buy_price
        , android.widget.TextView tv_now_price
        , android.widget.TextView tv_title
    ) {
        // Only the component, root and local field count reach ViewDataBinding; this class keeps
        // none of the view arguments.
        super(_bindingComponent, _root, _localFieldCount);
    }

}
