/*
 * Binds a six-slot layout whose only variable is a click handler. The constructor maps views into
 * slots, passes four of them to the base class, clears tags and marks a full rebind.
 * setClickHandler stores a handler and raises flag 0x1. executeBindings takes and clears the flags
 * under the lock and puts the handler on the root layout field alone.
 */
package com.example.shopcode.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.shopcode.R;

import androidx.databinding.DataBindingComponent;

public class ActivityPayBankListBindingImpl extends ActivityPayBankListBinding {

    /**
     * Slots 0 to 2 hold the root and the two bound layouts. The ids here fill slots 3 to 5, which
     * matches the array size of 6 passed to ViewDataBinding.mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bank_list, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.total_count_text, 5);
    }

    /**
     * Bit 0 means the handler changed and bit 1 means rebind all; the constructor replaces the
     * initial all-ones value with 0x2.
     */
    public long mDirtyFlags = -1L;

    public ActivityPayBankListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 6 is the highest mapped slot (5) plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sViewsWithIds));
    }

    private ActivityPayBankListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 (total_count_text) fills the totalText parameter and slot 4 (title) fills
        // titleText, following the base constructor's parameter order.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[2]
                , (RecyclerView) bindings[3]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
        );
        // Clears the binding tags on slots 0 to 2 after mapBindings has used them.
        this.rootLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setClickHandler(android.view.View.OnClickListener clickHandler) {
        // The handler is stored before the flag is raised, so the pass that sees the flag reads
        // the new value.
        this.clickHandler = clickHandler;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copy and reset under the lock so a handler set during the pass raises a flag for the
        // next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickHandler = this.clickHandler;
        // Runs on either flag; example: right after construction the flags are 0x2, so the root
        // layout gets the handler, which is still null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.rootLayout.setOnClickListener(clickHandler);
        }
    }
}
