/*
 * Attaches one click listener to a close icon through a dirty-flag bitmask. The constructor maps
 * four views, untags the icon and the root, registers on the root and marks all dirty.
 * setClickListener sets the listener bit and notifies observers with property id 1, and
 * executeBindings clears the flags under the lock and applies the listener.
 */
package com.example.shopcode.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.example.shopcode.R;

import androidx.databinding.DataBindingComponent;

public class LayoutClipBoardPermissionBindingImpl extends LayoutClipBoardPermissionBinding  {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // title_text fills slot 2 and message_text fills slot 3; the constructor passes slot 3
        // before slot 2 because messageText precedes titleText in its parameters.
        sViewsWithIds.put(R.id.title_text, 2);
        sViewsWithIds.put(R.id.message_text, 3);
    }
    // 0x1: click listener changed, 0x2: rebind everything
    public long mDirtyFlags = -1L;

    public LayoutClipBoardPermissionBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sViewsWithIds));
    }
    private LayoutClipBoardPermissionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        
        this.closeIcon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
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
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        
        // Written before the bit is set, so a pass that sees the bit reads this listener or a
        // newer one.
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
        // For example, setClickListener after the first pass leaves the flags at 0x1; 0x1 masked
        // by 0x3 is nonzero, so the icon gets the new listener.
        if ((dirtyFlags & 0x3L) != 0) {
            this.closeIcon.setOnClickListener(clickListener);
        }
    }
}
