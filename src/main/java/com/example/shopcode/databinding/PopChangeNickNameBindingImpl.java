/*
 * Binding for the change-nickname popup, which has no bound expressions. mapBindings fills four
 * slots from the id table, and the constructor forwards slots 1 to 3 to the base, which discards
 * them. executeBindings only clears the dirty flag.
 */
package com.example.shopcode.databinding;

import android.view.View;

import androidx.databinding.library.R;

import androidx.databinding.DataBindingComponent;

public class PopChangeNickNameBindingImpl extends PopChangeNickNameBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // layout view ids mapped to their index in the bindings array
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.edit_text, 1);
        sViewsWithIds.put(R.id.cancel_text, 2);
        sViewsWithIds.put(R.id.confirm_text, 3);
    }
    public long mDirtyFlags = -1L;

    public PopChangeNickNameBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root at 0 and edit_text, cancel_text and confirm_text at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sViewsWithIds));
    }
    private PopChangeNickNameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // Any nonzero value works here, since executeBindings clears all bits without
                // inspecting them; it keeps hasPendingBindings true until then.
                mDirtyFlags = 0x2L;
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
