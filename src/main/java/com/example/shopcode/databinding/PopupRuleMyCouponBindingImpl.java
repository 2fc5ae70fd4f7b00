package com.example.shopcode.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import unnamed.BindingComponent;

/**
 * Binding for the coupon rule popup. Unlike the plain popups, its executeBindings does real work,
 * on ivClose.
 */
public class PopupRuleMyCouponBindingImpl extends PopupRuleMyCouponBinding  {

    /**
     * Slots 2 to 28 are looked up by id. Slot 1 is not in this map and is read as ivClose. With
     * the root at slot 0, the array size is 29.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(2131362147, 2);
        viewIds.put(2131363798, 3);
        viewIds.put(2131363952, 4);
        viewIds.put(2131363628, 5);
        viewIds.put(2131363635, 6);
        viewIds.put(2131363804, 7);
        viewIds.put(2131363958, 8);
        viewIds.put(2131363629, 9);
        viewIds.put(2131363630, 10);
        viewIds.put(2131363799, 11);
        viewIds.put(2131363953, 12);
        viewIds.put(2131363631, 13);
        viewIds.put(2131363632, 14);
        viewIds.put(2131363800, 15);
        viewIds.put(2131363954, 16);
        viewIds.put(2131363633, 17);
        viewIds.put(2131363634, 18);
        viewIds.put(2131363801, 19);
        viewIds.put(2131363955, 20);
        viewIds.put(2131363636, 21);
        viewIds.put(2131363802, 22);
        viewIds.put(2131363956, 23);
        viewIds.put(2131363637, 24);
        viewIds.put(2131363803, 25);
        viewIds.put(2131363957, 26);
        viewIds.put(2131363638, 27);
        viewIds.put(2131362200, 28);
    }

    public PopupRuleMyCouponBindingImpl(BindingComponent bindingComponent, View root) {
        // collects the layout's views, indexed by the positions in viewIds
        this(bindingComponent, root, ViewDataBinding.g(bindingComponent, root, 29, viewIds));
    }
    private PopupRuleMyCouponBindingImpl(BindingComponent bindingComponent, View root, Object[] bindings) {
        // textView1 to textView25 do not come from consecutive slots; for example, textView1 is
        // slot 5 and textView2 is slot 9. Reordering either list breaks the mapping with no
        // compile error.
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
        // ivClose's tag is cleared, like the root's, after the views are collected.
        this.ivClose.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // Bit 0x2, set here, makes the first executeBindings pass its 0x3 mask test.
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
    public void executeBindings() {
        // Flags are copied and reset under the lock, then acted on outside it. A rebind requested
        // during this bind sets fresh flags instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // True if either low bit is set. The constructor's 0x2 gives 0x2 & 0x3 = 0x2, so the first
        // bind takes this branch.
        if ((dirtyFlags & 0x3L) != 0) {
            // ivClose has no click listener after each bind that reaches here. A listener set
            // elsewhere before such a rebind is removed.
            this.ivClose.setOnClickListener(null);
        }
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
