/*
 * Holds typed references to a dialog's confirm and cancel text views, title, message text and two
 * divider views, plus a click listener field that the concrete subclass applies to both text
 * buttons.
 */
package com.example.shopcode.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.example.shopcode.views.font.PingFangTextView;

public abstract class DialogInputRefundMoneyConfirmBinding extends ViewDataBinding {
    public final PingFangTextView confirmText;
    public final PingFangTextView cancelText;
    public final android.view.View firstDivider;
    public final TextView titleText;
    /** The message text between the title and the buttons (the constructor's textView). */
    public final TextView contentView;
    public final android.view.View secondDivider;
    /**
     * No setter is declared for it, so it is assigned directly and reaches the buttons only in a
     * binding pass that finds dirty flags set.
     */
    public View.OnClickListener mClickListener;

    public DialogInputRefundMoneyConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
            PingFangTextView confirmText, PingFangTextView cancelText, TextView textView, TextView titleText,
            android.view.View firstDivider, android.view.View secondDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmText = confirmText;
        this.cancelText = cancelText;
        this.titleText = titleText;
        this.contentView = textView;
        this.firstDivider = firstDivider;
        this.secondDivider = secondDivider;
    }
}
