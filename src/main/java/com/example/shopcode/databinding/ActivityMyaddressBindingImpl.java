/*
 * Binds a RelativeLayout root with a header, an image, a text view, a list and a button.
 * mapBindings places the five ids in slots 1 to 5, and the constructor casts each slot and passes
 * them in the superclass's parameter order. It then clears the root's tag, registers on the root
 * and requests a rebind that only clears the flags.
 */
package com.example.shopcode.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import androidx.databinding.DataBindingComponent;

public class ActivityMyaddressBindingImpl extends ActivityMyaddressBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The slot order differs from the super call's order. For example, slot 4 (recycler_view)
        // is passed first and slot 1 (head_layout) fourth, matching ActivityMyaddressBinding's
        // parameters.
        sViewsWithIds.put(R.id.head_layout, 1);
        sViewsWithIds.put(R.id.collect_image, 2);
        sViewsWithIds.put(R.id.tv_content, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
        sViewsWithIds.put(R.id.add_new_address_btn, 5);
    }
    public long mDirtyFlags = -1L;

    public ActivityMyaddressBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root at 0 plus five mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sViewsWithIds));
    }
    private ActivityMyaddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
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
