/*
 * Binding for the empty shopping-cart layout, which has no bound expressions. mapBindings fills an
 * eight-slot array from the id table, and the private constructor casts each slot to the type the
 * base constructor expects. The only live state is mDirtyFlags, which is set at construction and
 * cleared by executeBindings.
 */
package com.example.shopcode.databinding;

import android.view.View;

import androidx.databinding.library.R;

import androidx.databinding.DataBindingComponent;

public class LayoutEmptyShopCarBindingImpl extends LayoutEmptyShopCarBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // layout view ids mapped to their index in the bindings array
        sViewsWithIds = new android.util.SparseIntArray();
        // Worked lookup: head_layout maps to slot 1, which the constructor passes as
        // emptyContainer; go_layout maps to slot 5, passed as goLayout.
        sViewsWithIds.put(R.id.head_layout, 1);
        sViewsWithIds.put(R.id.collect_image, 2);
        sViewsWithIds.put(R.id.tv_content, 3);
        sViewsWithIds.put(R.id.login_text, 4);
        sViewsWithIds.put(R.id.go_layout, 5);
        sViewsWithIds.put(R.id.title_text_70c, 6);
        sViewsWithIds.put(R.id.collect_button, 7);
    }
    public long mDirtyFlags = -1L;

    public LayoutEmptyShopCarBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The size 8 is one more than the largest index in sViewsWithIds, 7, so every mapped slot
        // fits in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sViewsWithIds));
    }
    private LayoutEmptyShopCarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Storing this binding under the dataBinding tag key lets DataBindingUtil.getBinding(root)
        // return it later.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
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
