/*
 * Hands the two rows of the account safety screen to ActivityAccountSafeBinding and puts one click
 * listener on both. setClickListener stores the listener, sets flag 0x1 and requests a rebind.
 * executeBindings then takes and clears the flags under the lock and, if either bit is set, gives
 * the stored listener to both rows.
 */
package com.example.shopcode.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.example.shopcode.R;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of activity_account_safe with one variable, clickListener (flag 0x1); flag 0x2 is the
 * first pass after construction.
 */
public class ActivityAccountSafeBindingImpl extends ActivityAccountSafeBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.confirm_btn, 1);
        sViewsWithIds.put(R.id.delete_account_icon, 2);
    }

    public long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityAccountSafeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sViewsWithIds));
    }

    private ActivityAccountSafeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        ((View) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // Flag 0x2 alone marks the first pass, so the rows get mClickListener even if
            // setClickListener is never called; in that case it is null.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means a setClickListener call made during the
            // view updates sets a new flag and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = mClickListener;
        // 0x3 covers both bits: the first pass gives 0x2 & 0x3 = 0x2, a listener set before that
        // pass gives 0x3, and a later listener alone gives 0x1; each of these reapplies the
        // listener.
        if ((dirtyFlags & 0x3L) != 0) {
            this.confirmBtn.setOnClickListener(clickListener);
            this.deleteAccountIcon.setOnClickListener(clickListener);
        }
    }
}
