/*
 * Maps a dialog's seven views into typed fields, clears the tags on the root and both buttons,
 * registers on the root and marks everything dirty. Only the initial value and the constructor set
 * flags in this class, so executeBindings applies mClickListener to both buttons in the first
 * pass, and later passes find 0.
 */
package com.example.shopcode.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.example.shopcode.R;
import com.example.shopcode.views.font.PingFangTextView;

import androidx.databinding.DataBindingComponent;

public class DialogInputRefundMoneyConfirmBindingImpl extends DialogInputRefundMoneyConfirmBinding  {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Ids fill slots 3 to 6 of the seven-slot array; slot 3 is passed as titleText, slot 4 as
        // the message text, and slots 5 and 6 as the dividers.
        sViewsWithIds.put(R.id.title_text, 3);
        sViewsWithIds.put(R.id.cancel_text, 4);
        sViewsWithIds.put(R.id.first_divider, 5);
        sViewsWithIds.put(R.id.second_divider, 6);
    }
    // 0x1: click listener changed, 0x2: rebind everything
    public long mDirtyFlags = -1L;

    public DialogInputRefundMoneyConfirmBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sViewsWithIds));
    }
    private DialogInputRefundMoneyConfirmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (PingFangTextView) bindings[1]
            , (PingFangTextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (View) bindings[5]
            , (View) bindings[6]
            );
        
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Slots 1 and 2 were found by their binding tags, which are cleared now that mapBindings
        // has read them.
        this.confirmText.setTag(null);
        this.cancelText.setTag(null);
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
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        // 0x2 from the constructor masked by 0x3 is nonzero, so the first pass applies
        // mClickListener, or null if nothing assigned it yet, to both buttons.
        if ((dirtyFlags & 0x3L) != 0) {
            this.confirmText.setOnClickListener(clickListener);
            this.cancelText.setOnClickListener(clickListener);
        }
    }
}
