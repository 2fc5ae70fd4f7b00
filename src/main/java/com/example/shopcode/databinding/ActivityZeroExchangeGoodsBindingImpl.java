/*
 * Attaches one click listener to the exchange button through a dirty-flag bitmask, so view changes
 * happen only in a scheduled binding pass. The constructor maps and untags the views, registers on
 * the root and marks everything dirty. setClickListener adds the listener bit, and executeBindings
 * clears the flags under the lock and applies the listener if any bit was set.
 */
package com.example.shopcode.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.example.shopcode.R;
import com.soltenor.junelibrary.widget.NoMultiClickTextView;

import androidx.databinding.DataBindingComponent;

public class ActivityZeroExchangeGoodsBindingImpl extends ActivityZeroExchangeGoodsBinding  {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 2 of the three-slot array is found by this id; slots 0 and 1 come from binding
        // tags.
        sViewsWithIds.put(R.id.add_button, 2);
    }
    // 0x1: click listener changed, 0x2: rebind everything
    public long mDirtyFlags = -1L;

    public ActivityZeroExchangeGoodsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sViewsWithIds));
    }
    private ActivityZeroExchangeGoodsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (EditText) bindings[2]
            , (NoMultiClickTextView) bindings[1]
            );
        
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.exchangeButton.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // Replaces the -1 from the field initializer, leaving just the rebind-all bit for the
            // first pass.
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
        // 0x3 tests both bits: flags are 0x2 after construction and 0x3 after setClickListener, so
        // either case applies the current listener; flags of 0 change nothing.
        if ((dirtyFlags & 0x3L) != 0) {
            this.exchangeButton.setOnClickListener(clickListener);
        }
    }
}
