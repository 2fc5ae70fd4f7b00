/*
 * Maps a rule popup's views into 29 slots and passes them to the parent constructor in its
 * parameter order. The parent keeps the close ImageView as ivClose. Construction tags the root,
 * sets dirty bit 0x2 and requests a rebind. The scheduled executeBindings takes and clears the
 * flags under the lock, then removes ivClose's click listener when bit 0x1 or 0x2 is set. Because
 * the flags are zero afterwards, later binds leave the listener alone unless a flag is set again.
 */
package com.example.shopcode.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;


public class PopupRuleMyCouponBindingImpl extends PopupRuleMyCouponBinding  {

    /**
     * Ids fill slots 2 to 28 and slot 0 is the root layout. Slot 1 has no id entry, yet the
     * constructor casts it to the close ImageView.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.constraint_content, 2);
        viewIds.put(R.id.text_view12, 3);
        viewIds.put(R.id.beian_label, 4);
        viewIds.put(R.id.text_view1, 5);
        viewIds.put(R.id.text_view8, 6);
        viewIds.put(R.id.text_view18_7dc, 7);
        viewIds.put(R.id.text_view25_876, 8);
        viewIds.put(R.id.text_view2, 9);
        viewIds.put(R.id.text_view3, 10);
        viewIds.put(R.id.text_view13, 11);
        viewIds.put(R.id.text_view20_871, 12);
        viewIds.put(R.id.text_view4, 13);
        viewIds.put(R.id.text_view5, 14);
        viewIds.put(R.id.text_view14, 15);
        viewIds.put(R.id.text_view21_872, 16);
        viewIds.put(R.id.text_view6, 17);
        viewIds.put(R.id.text_view7, 18);
        viewIds.put(R.id.text_view15_7d9, 19);
        viewIds.put(R.id.text_view22, 20);
        viewIds.put(R.id.text_view9, 21);
        viewIds.put(R.id.text_view16_7da, 22);
        viewIds.put(R.id.text_view23_874, 23);
        viewIds.put(R.id.text_view10, 24);
        viewIds.put(R.id.text_view17_7db, 25);
        viewIds.put(R.id.text_view24_875, 26);
        viewIds.put(R.id.text_view11, 27);
        viewIds.put(R.id.container, 28);
    }

    public PopupRuleMyCouponBindingImpl(DataBindingComponent bindingComponent, View root) {
        // collects the layout's views, indexed by the positions in viewIds
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 29, viewIds));
    }
    /**
     * The order follows the parent's parameters: slot 2 is the content layout, slot 28 the rule
     * container, slot 1 the close image and slot 5 the first text view. Adding a view means
     * updating viewIds, the array size of 29 and this list together.
     */
    private PopupRuleMyCouponBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[8]
            );
        // ivClose is set only once the parent constructor has returned, so this call must stay
        // after super.
        this.ivClose.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under R.id.dataBinding.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // Replaces the all-ones initializer with 0x2, the bit that executeBindings tests.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings instead of binding here.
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
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies the flags and zeroes them in one locked step, so a flag set during the bind
            // is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after construction the flags are 0x2, and 0x2 & 0x3 = 2 is nonzero, so the
        // listener is cleared. On the next call the flags are 0 and this branch is skipped.
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivClose.setOnClickListener(null);
        }
    }
    /**
     * Defaults to all ones, but the constructor sets 0x2 before any read.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
