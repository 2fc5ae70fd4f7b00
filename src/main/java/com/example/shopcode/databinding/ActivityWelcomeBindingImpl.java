/*
 * Binds the welcome layout and tags the root with this binding. There are no variables, so
 * executeBindings only clears the dirty flag. mapBindings fills six slots, and the private
 * constructor casts them in the superclass parameter order.
 */
package com.example.shopcode.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;


public class ActivityWelcomeBindingImpl extends ActivityWelcomeBinding {

    /**
     * Five ids take slots 1 to 5. Slot 0 is the root, hence the 6 slots requested below.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_advertise, 1);
        sViewsWithIds.put(R.id.iv_skip, 2);
        sViewsWithIds.put(R.id.iv_backdrop, 3);
        sViewsWithIds.put(R.id.group_content, 4);
        sViewsWithIds.put(R.id.iv_logo, 5);
    }

    public ActivityWelcomeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sViewsWithIds));
    }
    private ActivityWelcomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, slot 4 (group_content) is cast to Group and passed second as groupContent,
        // and slot 1 (iv_advertise) is passed fifth as ivAdvertise.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Group) bindings[4]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[1]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[2]
            );
        // The root's tag is cleared through the rootLayout field, because slot 0 was stored there.
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Flag 1 keeps hasPendingBindings true until the scheduled pass resets it.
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
