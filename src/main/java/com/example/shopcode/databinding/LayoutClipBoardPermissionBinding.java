/*
 * Holds typed references to a panel's close icon, title and message text, plus the click listener
 * that the concrete subclass attaches to the close icon only.
 */
package com.example.shopcode.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutClipBoardPermissionBinding extends ViewDataBinding {
    public final ImageView closeIcon;
    public final TextView messageText;
    public final TextView titleText;
    /**
     * Set through setClickListener, which marks it dirty and requests a rebind.
     */
    public View.OnClickListener mClickListener;

    public LayoutClipBoardPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView closeIcon, TextView messageText, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeIcon = closeIcon;
        this.messageText = messageText;
        this.titleText = titleText;
    }

    public abstract void setClickListener(View.OnClickListener clickListener);
}
