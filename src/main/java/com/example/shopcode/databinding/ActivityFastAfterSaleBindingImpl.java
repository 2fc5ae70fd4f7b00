package com.example.shopcode.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;


public class ActivityFastAfterSaleBindingImpl extends ActivityFastAfterSaleBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 and 2 are mapped here, and slot 0, the root, has no entry.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.beian_label, 1);
        sViewsWithIds.put(R.id.list_view, 2);
    }

    public ActivityFastAfterSaleBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 3 is one past the highest slot, 2, that the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sViewsWithIds));
    }
    private ActivityFastAfterSaleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order differs from the slot order: the RecyclerView is slot 2 but comes
        // first.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // 0x2 is set although no handler bit exists. Being nonzero, it makes d() return
                // true until a() clears it.
                mDirtyFlags = 0x2L;
        }
        // schedule the first bind
        requestRebind();
    }

    // reports whether a bind is still pending
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // the layout binds no click handler
    @Override
    public void setClickHandler(android.view.View.OnClickListener ClickHandler) {
    }

    // this layout has no bound expressions, so applying bindings only clears the flags
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // nonzero while a bind is pending
    public long mDirtyFlags = 0xffffffffffffffffL;
}
