/*
 * Binds a LinearLayout root for an order screen. mapBindings sorts five ids into slots 1 to 5, and
 * the constructor casts each slot and passes them in ActivityMyorderBinding's parameter order. The
 * root's tag is then cleared, the binding registers on the root and a rebind is requested, which
 * only resets the dirty flags.
 */
package com.example.shopcode.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import androidx.databinding.DataBindingComponent;

public class ActivityMyorderBindingImpl extends ActivityMyorderBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The constructor reorders slots for the superclass: empty_layout (2), indicator_43e (1),
        // recycler_view_4bd (4), refresh_layout (3), then view_pager (5).
        sViewsWithIds.put(R.id.indicator_43e, 1);
        sViewsWithIds.put(R.id.empty_layout, 2);
        sViewsWithIds.put(R.id.refresh_layout, 3);
        sViewsWithIds.put(R.id.recycler_view_4bd, 4);
        sViewsWithIds.put(R.id.view_pager, 5);
    }
    public long mDirtyFlags = -1L;

    public ActivityMyorderBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sViewsWithIds));
    }
    private ActivityMyorderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Only bit 0x1 is set, so hasPendingBindings stays true until the scheduled
            // executeBindings resets it.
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
