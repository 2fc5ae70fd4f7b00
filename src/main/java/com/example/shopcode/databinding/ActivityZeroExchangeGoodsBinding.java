/*
 * Holds typed references to a text field and an exchange button from one inflated layout, plus the
 * click listener that the concrete subclass attaches to that button.
 */
package com.example.shopcode.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import com.soltenor.junelibrary.widget.NoMultiClickTextView;

public abstract class ActivityZeroExchangeGoodsBinding extends ViewDataBinding {
    public final EditText editText;
    public final NoMultiClickTextView exchangeButton;
    /**
     * Set through setClickListener, which also flags it dirty so the next binding pass applies it.
     */
    public View.OnClickListener mClickListener;

    public ActivityZeroExchangeGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText editText, NoMultiClickTextView exchangeButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editText = editText;
        this.exchangeButton = exchangeButton;
    }

    public abstract void setClickListener(View.OnClickListener clickListener);
}
