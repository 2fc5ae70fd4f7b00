/*
 * Finds the delete button and the close icon of the account deletion screen by id and hands them
 * to ActivityAccountDeleteBinding. With no bound variables, the one pending pass only clears
 * mDirtyFlags.
 */
package com.example.shopcode.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.example.shopcode.R;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of activity_account_delete. It has no variables; DeleteAccountActivity sets the click
 * listeners itself.
 */
public class ActivityAccountDeleteBindingImpl extends ActivityAccountDeleteBinding {

    /**
     * Slots 1 and 2 of the mapBindings array; slot 0 is the root view, which is why the
     * constructor asks for 3 slots.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn, 1);
        sViewsWithIds.put(R.id.crc, 2);
    }

    public long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityAccountDeleteBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sViewsWithIds));
    }

    private ActivityAccountDeleteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        ((View) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // requestRebind schedules the pass that calls executeBindings; until it runs,
        // hasPendingBindings reports true.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
