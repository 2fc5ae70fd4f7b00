package com.example.shopcode.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;


public class ActivityFastRefundOrderBindingImpl extends ActivityFastRefundOrderBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only slot 1 is mapped, and slot 0, the root, has no entry.
        sViewsWithIds.put(R.id.list_view, 1);
    }

    public ActivityFastRefundOrderBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 2 is one past the highest slot, 1, that the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sViewsWithIds));
    }
    private ActivityFastRefundOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // 0x2 is the only bit set. Being nonzero, it makes d() return true until a()
                // clears it.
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
