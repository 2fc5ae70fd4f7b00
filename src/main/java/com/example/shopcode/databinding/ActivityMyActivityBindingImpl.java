/*
 * Binds a ConstraintLayout root that holds a MagicIndicator and a ViewPager2. The constructor maps
 * the views into three slots and passes slots 1 and 2 to ActivityMyActivityBinding. It then
 * registers the binding on the root view and requests a rebind, whose executeBindings only clears
 * the dirty bits.
 */
package com.example.shopcode.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import androidx.databinding.DataBindingComponent;

public class ActivityMyActivityBindingImpl extends ActivityMyActivityBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers must match the casts in the constructor: indicator_43e fills slot 1 and
        // view_pager fills slot 2.
        sViewsWithIds.put(R.id.indicator_43e, 1);
        sViewsWithIds.put(R.id.view_pager, 2);
    }
    public long mDirtyFlags = -1L;

    public ActivityMyActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sViewsWithIds));
    }
    private ActivityMyActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding under the dataBinding tag key, so it can later be looked up from the
        // root view.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            mDirtyFlags = 0x2L;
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
