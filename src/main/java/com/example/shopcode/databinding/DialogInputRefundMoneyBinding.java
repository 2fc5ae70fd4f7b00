/*
 * Holds typed references to a dialog's text field, image and submit button, plus the click
 * listener the concrete subclass wires to the image and the button.
 */
package com.example.shopcode.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.soltenor.junelibrary.widget.NoMultiClickTextView;

public abstract class DialogInputRefundMoneyBinding extends ViewDataBinding {
    public final EditText editText;
    public final ImageView imageView;
    public final NoMultiClickTextView submitButton;
    /**
     * Assigned by setClickListener, which also marks it dirty.
     */
    public View.OnClickListener mClickListener;

    /**
     * textView3 is accepted but not stored, so that view gets no field here.
     */
    public DialogInputRefundMoneyBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText editText, ImageView imageView, NoMultiClickTextView submitButton, TextView textView3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editText = editText;
        this.imageView = imageView;
        this.submitButton = submitButton;
    }

    public abstract void setClickListener(View.OnClickListener clickListener);
}
