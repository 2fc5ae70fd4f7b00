/*
 * Maps a 3-slot view array into ActivityBeianBinding and attaches the click listener to beianLink
 * only. beianLabel is found by id at slot 2, beianLink takes slot 1 and the root slot 0. The
 * listener passes from setClickListener through mDirtyFlags to executeBindings, which applies it
 * once per pass.
 */
package com.example.shopcode.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;


public class ActivityBeianBindingImpl extends ActivityBeianBinding {

    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // view ids mapped to their slot in the bindings array
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.beian_label, 2);
    }

    public ActivityBeianBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sViewsWithIds));
    }
    private ActivityBeianBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 goes to beianLink and slot 2 to beianLabel; beianLabel never receives a listener.
        super(bindingComponent, root, 0
            , (com.soltenor.junelibrary.widget.NoMultiClickTextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Its tag is cleared, as the root's is; the root then stores this binding under the
        // dataBinding key.
        this.beianLink.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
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
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing the flags together means a listener set while this pass runs is
            // picked up by the next pass.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        // With 0x2 from the constructor, 0x2 & 0x3 = 0x2, so the first pass always sets
        // beianLink's listener.
        if ((dirtyFlags & 0x3L) != 0) {
            this.beianLink.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
