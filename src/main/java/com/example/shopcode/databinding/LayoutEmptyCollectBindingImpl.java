/*
 * Concrete binding for the empty-collection layout, which has no bound expressions. The
 * constructor looks up four views through sViewsWithIds and hands them to the base class, then
 * marks itself dirty and schedules a rebind. executeBindings only clears that dirty flag.
 */
package com.example.shopcode.databinding;

import android.view.View;

import androidx.databinding.library.R;

import androidx.databinding.DataBindingComponent;

public class LayoutEmptyCollectBindingImpl extends LayoutEmptyCollectBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // layout view ids mapped to their index in the bindings array
        sViewsWithIds = new android.util.SparseIntArray();
        // Every index must stay below the size 4 passed to mapBindings; slot 0 is the root, which
        // no id here maps to.
        sViewsWithIds.put(R.id.collect_image, 1);
        sViewsWithIds.put(R.id.tv_content, 2);
        sViewsWithIds.put(R.id.collect_button, 3);
    }
    public long mDirtyFlags = -1L;

    public LayoutEmptyCollectBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sViewsWithIds));
    }
    private LayoutEmptyCollectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (com.ruffian.library.widget.RTextView) bindings[3]
            );
        this.collectLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // Any nonzero value keeps hasPendingBindings true until the scheduled
                // executeBindings zeroes it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
}
