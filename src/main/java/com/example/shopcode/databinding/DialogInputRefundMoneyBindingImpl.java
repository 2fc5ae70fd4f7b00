/*
 * Wires one click listener to a dialog's image and submit button through a dirty-flag bitmask. The
 * constructor maps five views, clears the tags of the tagged ones, registers on the root and marks
 * all dirty. setClickListener sets the listener bit, and executeBindings clears the flags under
 * the lock and applies the listener to both views.
 */
package com.example.shopcode.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.example.shopcode.R;
import com.soltenor.junelibrary.widget.NoMultiClickTextView;

import androidx.databinding.DataBindingComponent;

public class DialogInputRefundMoneyBindingImpl extends DialogInputRefundMoneyBinding  {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // title_text and edittext fill slots 3 and 4 of the five-slot array, and slot 4 is the one
        // passed as editText.
        sViewsWithIds.put(R.id.title_text, 3);
        sViewsWithIds.put(R.id.edittext, 4);
    }
    // 0x1: click listener changed, 0x2: rebind everything
    public long mDirtyFlags = -1L;

    public DialogInputRefundMoneyBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sViewsWithIds));
    }
    private DialogInputRefundMoneyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (EditText) bindings[4]
            , (ImageView) bindings[1]
            , (NoMultiClickTextView) bindings[2]
            , (TextView) bindings[3]
            );
        
        // mapBindings has already read these tags, so each tagged view is reset to a null tag.
        this.imageView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.submitButton.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        
        // The field is written before the bit is set, so any pass that sees the bit reads this
        // listener or a newer one.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        // Either bit applies the listener to both views; with flags of 0 the views are left as
        // they are.
        if ((dirtyFlags & 0x3L) != 0) {
            this.imageView.setOnClickListener(clickListener);
            this.submitButton.setOnClickListener(clickListener);
        }
    }
}
