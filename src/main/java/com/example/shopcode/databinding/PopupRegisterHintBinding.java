/*
 * Abstract parent for a hint popup binding that takes a content ConstraintLayout, a close
 * ImageFilterView and two TextViews, in that order.
 */
package com.example.shopcode.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PopupRegisterHintBinding extends ViewDataBinding {

    public PopupRegisterHintBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout constraint_content
        , androidx.constraintlayout.utils.widget.ImageFilterView iv_close
        , android.widget.TextView tv_content
        , android.widget.TextView tv_title
    ) {
        // Passes just the component, root and field count upward; nothing else from the parameter
        // list is kept here.
        super(_bindingComponent, _root, _localFieldCount);
    }

}
