/*
 * Attaches one click listener to an avatar image and two buttons through a dirty-flag bitmask. The
 * constructor hands ten of the eleven mapped views to the superclass, untags the avatar, the root
 * and both buttons, registers on the root and marks all dirty. setClickListener stores the
 * listener in the inherited clickListener field and sets its bit. executeBindings clears the flags
 * under the lock and applies the listener to the three views.
 */
package com.example.shopcode.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.example.shopcode.R;

import androidx.databinding.DataBindingComponent;

public class FragmentZeroBuyBindingImpl extends FragmentZeroBuyBinding  {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Seven ids fill slots 4 to 10 of the eleven-slot array; slots 0 to 3 come from binding
        // tags.
        sViewsWithIds.put(R.id.vip_price_text, 4);
        sViewsWithIds.put(R.id.shake_price_text, 5);
        sViewsWithIds.put(R.id.goods_title_text, 6);
        sViewsWithIds.put(R.id.price_text, 7);
        sViewsWithIds.put(R.id.coupon_text, 8);
        sViewsWithIds.put(R.id.goodsAmount_text, 9);
        sViewsWithIds.put(R.id.content_edit, 10);
    }
    // 0x1: click listener changed, 0x2: rebind everything
    public long mDirtyFlags = -1L;

    public FragmentZeroBuyBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sViewsWithIds));
    }
    private FragmentZeroBuyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Every slot except 0, the root, is passed on in the order the superclass constructor
        // expects, starting with slot 9 and ending with slot 2.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[10]
            , (TextView) bindings[2]
            );
        
        // Clears the binding tags that mapBindings has already read.
        this.avatarImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.submitButton.setTag(null);
        this.payButton.setTag(null);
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
        
        this.clickListener = ClickListener;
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
        // Reads the inherited clickListener field; with flags of 0x2 or 0x3 the masked value is
        // nonzero and all three views receive it, while 0 leaves them unchanged.
        android.view.View.OnClickListener clickListener = this.clickListener;
        if ((dirtyFlags & 0x3L) != 0) {
            this.avatarImage.setOnClickListener(clickListener);
            this.submitButton.setOnClickListener(clickListener);
            this.payButton.setOnClickListener(clickListener);
        }
    }
}
