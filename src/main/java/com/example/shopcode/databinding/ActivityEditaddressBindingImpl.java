/*
 * Connects a 24-slot view array to ActivityEditaddressBinding and gives seven views one shared
 * click listener. Slots 8 to 23 are found by view id through sViewsWithIds. Slots 0 to 7 are not
 * listed, so they are located by tag, and the constructor clears those tags afterwards. The
 * initial-bind bit 0x2 and the handler bit 0x1 share mDirtyFlags, and either one makes
 * executeBindings reattach the listener.
 */
package com.example.shopcode.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;


public class ActivityEditaddressBindingImpl extends ActivityEditaddressBinding {

    /**
     * Lists slots 8 to 23 only. The layout's other views, in slots 0 to 7, are found by tag.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl, 8);
        sViewsWithIds.put(R.id.send_cut_label, 9);
        sViewsWithIds.put(R.id.name_et, 10);
        sViewsWithIds.put(R.id.two_tv, 11);
        sViewsWithIds.put(R.id.number_two, 12);
        sViewsWithIds.put(R.id.text_view15, 13);
        sViewsWithIds.put(R.id.tv, 14);
        sViewsWithIds.put(R.id.ll, 15);
        sViewsWithIds.put(R.id.address_et, 16);
        sViewsWithIds.put(R.id.tv_six, 17);
        sViewsWithIds.put(R.id.edit_two, 18);
        sViewsWithIds.put(R.id.cl_detail, 19);
        sViewsWithIds.put(R.id.cl_two, 20);
        sViewsWithIds.put(R.id.edit_no, 21);
        sViewsWithIds.put(R.id.eigth_tv, 22);
        sViewsWithIds.put(R.id.cb, 23);
    }

    public ActivityEditaddressBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 24 is the highest listed slot, 23, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sViewsWithIds));
    }
    private ActivityEditaddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast's slot must match the id or tag that mapBindings used for it. A mismatch
        // throws ClassCastException when the layout is bound.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[16]
            , (android.widget.TextView) bindings[1]
            , (android.widget.CheckBox) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.EditText) bindings[21]
            , (android.widget.EditText) bindings[18]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[10]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[12]
            , (com.ruffian.library.widget.RTextView) bindings[7]
            , (com.ruffian.library.widget.RTextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (com.soltenor.junelibrary.widget.NoMultiClickTextView) bindings[3]
            );
        // Slots 0 to 7 are all tag-found. Each one gets its tag cleared, whether it is held in a
        // field or, for slot 0, only cast.
        this.addressTv.setTag(null);
        this.icon.setTag(null);
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        this.rtvOne.setTag(null);
        this.rtvTwo.setTag(null);
        this.tvSeven.setTag(null);
        this.tvTwo.setTag(null);
        this.userNew.setTag(null);
        // Lets a root-view lookup through the data binding library return this object.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // Replaces the all-ones field initializer with only the initial-bind bit. The
                // first pass then attaches the listener, which may still be null.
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
        // Written before the bit is set. The bind pass reads it after taking the bits, so the
        // newest value wins.
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // OR merges with a pending initial bind: 0x2 | 0x1 = 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Fires property id 1 to the callbacks registered on this binding.
        notifyPropertyChanged(1);
        // Only schedules the pass, so repeated calls before it runs lead to a single pass.
        requestRebind();
    }

    // applies the pending bindings
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so a concurrent setClickHandler leaves a new bit and is
        // not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A null value removes the listener from all seven views.
        android.view.View.OnClickListener clickHandler = mClickHandler;

        // 0x3 covers both bits. A first pass with flags 0x2 gives 0x2 & 0x3 = 2, so the listeners
        // are set even if setClickHandler was never called.
        if ((dirtyFlags & 0x3L) != 0) {
            this.addressTv.setOnClickListener(clickHandler);
            this.icon.setOnClickListener(clickHandler);
            this.rtvOne.setOnClickListener(clickHandler);
            this.rtvTwo.setOnClickListener(clickHandler);
            this.tvSeven.setOnClickListener(clickHandler);
            this.tvTwo.setOnClickListener(clickHandler);
            this.userNew.setOnClickListener(clickHandler);
        }
    }
    // 0x1: click handler changed, 0x2: initial bind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
