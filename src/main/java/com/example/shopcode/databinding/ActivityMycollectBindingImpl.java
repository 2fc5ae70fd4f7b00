/*
 * Binds a LinearLayout root holding a refresh layout and a list. mapBindings fills three slots,
 * and slots 2 and 1 are cast and passed on as the RecyclerView and the SmartRefreshLayout. The
 * binding registers on the root and is marked dirty until the requested rebind runs
 * executeBindings, which just zeroes the flags.
 */
package com.example.shopcode.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import androidx.databinding.DataBindingComponent;

public class ActivityMycollectBindingImpl extends ActivityMycollectBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // refresh_layout takes slot 1 and footer_list slot 2, yet the super call passes slot 2
        // first as the RecyclerView. A view of the wrong type at a slot throws ClassCastException
        // at its cast.
        sViewsWithIds.put(R.id.refresh_layout, 1);
        sViewsWithIds.put(R.id.footer_list, 2);
    }
    public long mDirtyFlags = -1L;

    public ActivityMycollectBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sViewsWithIds));
    }
    private ActivityMycollectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that the constructor and executeBindings write under, so
        // callers on other threads see the latest flags.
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
