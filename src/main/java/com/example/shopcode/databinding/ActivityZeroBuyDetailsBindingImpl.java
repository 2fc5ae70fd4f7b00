/*
 * Binds the zero-buy details layout, a banner and nine text views, and tags the root with this
 * binding. There are no variables, so executeBindings only clears the dirty flag. mapBindings
 * fills eleven slots from the id table and the root, and the private constructor casts them into
 * the superclass constructor call in its parameter order.
 */
package com.example.shopcode.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;


public class ActivityZeroBuyDetailsBindingImpl extends ActivityZeroBuyDetailsBinding {

    /**
     * Ten ids take slots 1 to 10. Slot 0 is the root, hence the 11 slots requested below.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.banner, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.tv_join, 3);
        sViewsWithIds.put(R.id.tv_price, 4);
        sViewsWithIds.put(R.id.level_text, 5);
        sViewsWithIds.put(R.id.tv_wrap, 6);
        sViewsWithIds.put(R.id.send_cut_label, 7);
        sViewsWithIds.put(R.id.tv_stock_label, 8);
        sViewsWithIds.put(R.id.tv_stock, 9);
        sViewsWithIds.put(R.id.tv_countdown, 10);
    }

    public ActivityZeroBuyDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sViewsWithIds));
    }
    private ActivityZeroBuyDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameters, not the slots. After the Banner in slot 1,
        // the countdown text in slot 10 comes second, then slots 3, 2 and 4.
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Flag 1 keeps hasPendingBindings true until the scheduled pass resets it to 0.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}
