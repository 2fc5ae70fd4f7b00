/*
 * Connects a 25-slot view array to ActivityEditdataBinding and attaches one click listener to
 * seven RelativeLayouts. Slots 8 to 24 are found by id through sViewsWithIds, and slots 0 to 7 by
 * tag. The constructor clears the tags of slots 0 to 7 after casting them. Bit 0x2 (initial bind)
 * and bit 0x1 (handler changed) in mDirtyFlags each make executeBindings reattach the listener.
 */
package com.example.shopcode.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;


public class ActivityEditdataBindingImpl extends ActivityEditdataBinding {

    /**
     * Lists slots 8 to 24. The slots not listed, 0 to 7, are the tag-found ones.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_foot, 8);
        sViewsWithIds.put(R.id.profile_photo, 9);
        sViewsWithIds.put(R.id.imgarrow, 10);
        sViewsWithIds.put(R.id.rl_helpwith_youradd, 11);
        sViewsWithIds.put(R.id.view1, 12);
        sViewsWithIds.put(R.id.tv, 13);
        sViewsWithIds.put(R.id.tv_mobile, 14);
        sViewsWithIds.put(R.id.img_close, 15);
        sViewsWithIds.put(R.id.view2, 16);
        sViewsWithIds.put(R.id.goods_reason_group, 17);
        sViewsWithIds.put(R.id.two_tv, 18);
        sViewsWithIds.put(R.id.checkboxsee, 19);
        sViewsWithIds.put(R.id.img_arrow, 20);
        sViewsWithIds.put(R.id.tv_birthday, 21);
        sViewsWithIds.put(R.id.rl_sex, 22);
        sViewsWithIds.put(R.id.cb, 23);
        sViewsWithIds.put(R.id.nohint, 24);
    }

    public ActivityEditdataBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 25 is the highest listed slot, 24, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sViewsWithIds));
    }
    private ActivityEditdataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast's slot must match the one that mapBindings filled. A wrong type throws
        // ClassCastException, and a wrong slot of the right type binds the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[23]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[24]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[16]
            );
        ((androidx.core.widget.NestedScrollView) bindings[0]).setTag(null);
        // Clears tags only on slots 0 to 7, the views that mapBindings located by tag. The views
        // found by id keep their tags.
        this.rl.setTag(null);
        this.rlArea.setTag(null);
        this.rlBirthday.setTag(null);
        this.rlHint.setTag(null);
        this.rlPassword.setTag(null);
        this.rlUsername.setTag(null);
        this.sex.setTag(null);
        // Lets a root-view lookup through the data binding library return this binding.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // Overrides the all-ones initializer with only the initial-bind bit, so the first
                // pass attaches the listener even if it is still null.
                mDirtyFlags = 0x2L;
        }
        // schedule the first bind
        requestRebind();
    }

    // reports whether a bind is still pending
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
    public void setClickHandler(android.view.View.OnClickListener ClickHandler) {
        // Written before the lock. The pass reads it after taking the bits, so it sees the latest
        // value.
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // OR keeps a pending initial bind: 0x2 | 0x1 = 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Notifies the callbacks registered on this binding with property id 1.
        notifyPropertyChanged(1);
        // Schedules the pass rather than running it, so calls made before it runs share one pass.
        requestRebind();
    }

    // applies the pending bindings
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Take and zero the bits under the lock. A setClickHandler call during the pass then sets
        // a new bit and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once for all seven views. A null value removes their listeners.
        android.view.View.OnClickListener clickHandler = mClickHandler;

        // Any of 1, 2 or 3 is nonzero after the mask, so both a new handler and the initial bind
        // attach it. Flags of 0 do nothing.
        if ((dirtyFlags & 0x3L) != 0) {
            this.rl.setOnClickListener(clickHandler);
            this.rlArea.setOnClickListener(clickHandler);
            this.rlBirthday.setOnClickListener(clickHandler);
            this.rlHint.setOnClickListener(clickHandler);
            this.rlPassword.setOnClickListener(clickHandler);
            this.rlUsername.setOnClickListener(clickHandler);
            this.sex.setOnClickListener(clickHandler);
        }
    }
    // 0x1: click handler changed, 0x2: initial bind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
