/*
 * Fills the result binding from an 8-slot array and attaches the click listener to primaryText
 * only. Slots 2 to 7 are found through the id table, slot 1 is primaryText and slot 0 the root.
 * setClickListener records the listener and sets a dirty bit, and executeBindings later applies it
 * using the lock-guarded mDirtyFlags.
 */
package com.example.shopcode.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;


public class ActivityBankCardPayResultBindingImpl extends ActivityBankCardPayResultBinding {

    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // view ids mapped to their slot in the bindings array
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.result_animation, 2);
        sViewsWithIds.put(R.id.quinary_text, 3);
        sViewsWithIds.put(R.id.result_icon, 4);
        sViewsWithIds.put(R.id.quaternary_text, 5);
        sViewsWithIds.put(R.id.secondary_text, 6);
        sViewsWithIds.put(R.id.tertiary_text, 7);
    }

    public ActivityBankCardPayResultBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eight slots cover the root at 0 through the highest table slot, 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sViewsWithIds));
    }
    private ActivityBankCardPayResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: for example, resultIcon
        // is slot 4, resultAnimation slot 2 and primaryText slot 1.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.primaryText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // Flag 1 alone guarantees one binding pass that sets primaryText's listener, which
                // is null if none has been given yet.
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
        // Either flag triggers the call: 0x1 after setClickListener, 0x2 on the first pass, or 0x3
        // when both are pending; with 0, primaryText keeps its current listener.
        if ((dirtyFlags & 0x3L) != 0) {
            this.primaryText.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
