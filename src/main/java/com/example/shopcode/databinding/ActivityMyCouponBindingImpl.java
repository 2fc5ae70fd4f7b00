/*
 * Binds a ConstraintLayout root holding a MagicIndicator and a ViewPager2. mapBindings fills three
 * slots, and slots 1 and 2 are cast and passed to ActivityMyCouponBinding. The root's tag is
 * cleared, the binding is stored on the root, and it is marked dirty before a rebind is requested;
 * executeBindings only zeroes the flags.
 */
package com.example.shopcode.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import androidx.databinding.DataBindingComponent;

public class ActivityMyCouponBindingImpl extends ActivityMyCouponBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.indicator, 1);
        sViewsWithIds.put(R.id.view_pager, 2);
    }
    public long mDirtyFlags = -1L;

    public ActivityMyCouponBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots are used: 0 for the root plus the two ids in sViewsWithIds. The count must
        // cover the highest slot any id maps to.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sViewsWithIds));
    }
    private ActivityMyCouponBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The flag is set before requestRebind, so the scheduled pass finds work pending.
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
}
