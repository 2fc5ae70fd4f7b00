/*
 * Builds the binding from 7 slots and gives the same click listener to all five text views. Only
 * bridge_list, at slot 6, is looked up by id; slots 1 to 5 are the text views and slot 0 is the
 * root. setClickListener stores the listener and marks flag 0, and executeBindings, run later,
 * sets it on every text view in one pass.
 */
package com.example.shopcode.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;


public class ActivityBridgeBindingImpl extends ActivityBridgeBinding {

    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // view ids mapped to their slot in the bindings array
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bridge_list, 6);
    }

    public ActivityBridgeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sViewsWithIds));
    }
    private ActivityBridgeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots map as follows: bridgeAmount 1, bridgeStatus 2, bridgeTitle 3, bridgeFooter 4,
        // bridgeSubtitle 5 and bridgeList 6; each cast must match that view's real class.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Tags are cleared on each of the five text views that receive a listener; the list's tag
        // is not touched here.
        this.bridgeTitle.setTag(null);
        this.bridgeSubtitle.setTag(null);
        this.bridgeStatus.setTag(null);
        this.bridgeAmount.setTag(null);
        this.bridgeFooter.setTag(null);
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
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        // All five views get the same listener object, so the listener itself must tell them
        // apart, for example by view id; a null listener clears all five at once.
        if ((dirtyFlags & 0x3L) != 0) {
            this.bridgeTitle.setOnClickListener(clickListener);
            this.bridgeSubtitle.setOnClickListener(clickListener);
            this.bridgeStatus.setOnClickListener(clickListener);
            this.bridgeAmount.setOnClickListener(clickListener);
            this.bridgeFooter.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
