/*
 * Connects a layout's mapped views to ActivityDetailsBinding and gives four of them one shared
 * click listener. The public constructor gets a 26-slot array from mapBindings. The private
 * constructor hands that array to the superclass, clears the tags of the tag-found views and
 * schedules a first bind with bit 0x2. setClickHandler adds bit 0x1 and schedules again.
 * executeBindings takes and clears the bits under the lock, and if either bit was set it attaches
 * the listener to oneCost, oneTitle, oneTop and sImg.
 */
package com.example.shopcode.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;


public class ActivityDetailsBindingImpl extends ActivityDetailsBinding {

    /**
     * Slots 5 to 25 are reached by view id. Slots 0 to 4 are absent here, so mapBindings fills
     * them from view tags.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tab, 5);
        sViewsWithIds.put(R.id.tab_three, 6);
        sViewsWithIds.put(R.id.see_all, 7);
        sViewsWithIds.put(R.id.tv_four, 8);
        sViewsWithIds.put(R.id.section2_footer, 9);
        sViewsWithIds.put(R.id.section1, 10);
        sViewsWithIds.put(R.id.tv_five, 11);
        sViewsWithIds.put(R.id.si3_img, 12);
        sViewsWithIds.put(R.id.tv_two, 13);
        sViewsWithIds.put(R.id.tv_one, 14);
        sViewsWithIds.put(R.id.section1_footer, 15);
        sViewsWithIds.put(R.id.rv_recommend, 16);
        sViewsWithIds.put(R.id.pro_info, 17);
        sViewsWithIds.put(R.id.scan, 18);
        sViewsWithIds.put(R.id.si1_conllect_img, 19);
        sViewsWithIds.put(R.id.si2_collect_img, 20);
        sViewsWithIds.put(R.id.pro_more, 21);
        sViewsWithIds.put(R.id.share, 22);
        sViewsWithIds.put(R.id.si1_img, 23);
        sViewsWithIds.put(R.id.si2_img, 24);
        sViewsWithIds.put(R.id.section2, 25);
    }

    public ActivityDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 26 is the highest listed slot, 25, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sViewsWithIds));
    }
    private ActivityDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.soltenor.junelibrary.widget.NoMultiClickTextView) bindings[3]
            , (com.soltenor.junelibrary.widget.NoMultiClickTextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (com.soltenor.junelibrary.widget.NoMultiClickImageView) bindings[18]
            , (com.soltenor.junelibrary.widget.NoMultiClickImageView) bindings[22]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[7]
            , (com.soltenor.junelibrary.widget.NoMultiClickImageView) bindings[19]
            , (com.soltenor.junelibrary.widget.NoMultiClickImageView) bindings[23]
            , (com.soltenor.junelibrary.widget.NoMultiClickImageView) bindings[20]
            , (com.soltenor.junelibrary.widget.NoMultiClickImageView) bindings[24]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            );
        // These five views are the tag-found slots 0 to 4. Clearing their tags leaves no binding
        // tag on them.
        this.nsv.setTag(null);
        this.oneCost.setTag(null);
        this.oneTitle.setTag(null);
        this.oneTop.setTag(null);
        this.sImg.setTag(null);
        // Registers this binding on the root so that the library's lookup from the root view finds
        // it.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // Replaces the all-ones initializer with only the initial-bind bit. The first pass
                // still runs the listener step, because 0x2 & 0x3 = 2, which is not 0.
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
        // Stored outside the lock. executeBindings reads the field after taking the flags, so a
        // pass that starts later sees this value.
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // OR keeps the initial-bind bit if the first pass hasn't run yet: 0x2 | 0x1 = 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property callbacks registered on this binding with id 1 before the rebind runs.
        notifyPropertyChanged(1);
        // Schedules executeBindings rather than running it now, so several calls in a row lead to
        // one pass.
        requestRebind();
    }

    // applies the pending bindings
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock. A setClickHandler call that arrives during the pass
        // sets a fresh bit and triggers another pass, so the change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so all four views get the same listener. It is null if setClickHandler was
        // never called, and then any earlier listener is removed.
        android.view.View.OnClickListener clickHandler = mClickHandler;

        // Either bit leads to the same work, since the listener is the only bound value. Flags of
        // 1, 2 or 3 give a nonzero result, and 0 skips the step.
        if ((dirtyFlags & 0x3L) != 0) {
            this.oneCost.setOnClickListener(clickHandler);
            this.oneTitle.setOnClickListener(clickHandler);
            this.oneTop.setOnClickListener(clickHandler);
            this.sImg.setOnClickListener(clickHandler);
        }
    }
    // 0x1: click handler changed, 0x2: initial bind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
