/*
 * Finds the web view of the active web screen by id and hands it to ActivityActiveWebBinding. With
 * no bound variables, the single pending pass only clears mDirtyFlags.
 */
package com.example.shopcode.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.example.shopcode.R;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of activity_active_web. It has no variables.
 */
public class ActivityActiveWebBindingImpl extends ActivityActiveWebBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.web_view, 1);
    }

    public long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityActiveWebBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 2 slots: the root view in slot 0 and web_view in slot 1, as sViewsWithIds maps it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sViewsWithIds));
    }

    private ActivityActiveWebBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.webkit.WebView) bindings[1]
            );
        ((View) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Until the scheduled pass runs executeBindings, hasPendingBindings reports true.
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
