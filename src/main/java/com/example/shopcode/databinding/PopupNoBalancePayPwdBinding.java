/*
 * Abstract parent for a popup binding that takes a content ConstraintLayout, a close ImageView, a
 * confirm NoMultiClickTextView and three TextViews.
 */
package com.example.shopcode.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PopupNoBalancePayPwdBinding extends ViewDataBinding {

    public PopupNoBalancePayPwdBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout constraint_content
        , android.widget.ImageView iv_close
        , com.soltenor.junelibrary.widget.NoMultiClickTextView tv_confirm
        , android.widget.TextView tv_content
        , android.widget.TextView tv_join_cart
        , android.widget.TextView tv_title
    ) {
        // Forwards only the component, root and local field count; the view arguments are not
        // stored by this class.
        super(_bindingComponent, _root, _localFieldCount);
    }

}
