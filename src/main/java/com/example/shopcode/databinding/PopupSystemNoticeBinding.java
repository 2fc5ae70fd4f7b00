/*
 * Abstract parent for a notice popup binding that takes a layout, a close ImageView, two TextViews
 * and a WebView. Only the close image is kept, as ivClose.
 */
package com.example.shopcode.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PopupSystemNoticeBinding extends ViewDataBinding {

    public final android.widget.ImageView ivClose;

    public PopupSystemNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout constraint_notice
        , android.widget.ImageView iv_close
        , android.widget.TextView tv_date
        , android.widget.TextView tv_title
        , android.webkit.WebView webView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Assigned here because the implementing constructor uses ivClose as soon as super
        // returns.
        this.ivClose = iv_close;
    }

}
