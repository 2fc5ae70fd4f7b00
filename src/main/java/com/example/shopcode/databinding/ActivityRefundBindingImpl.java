/*
 * Binds a three-slot layout: the root in slot 0, the refresh layout in slot 1 and the list in slot
 * 2. The constructor passes the views to the base class, tags the root and requests one rebind.
 * With no bound variables, executeBindings only clears the dirty flags.
 */
package com.example.shopcode.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.shopcode.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import androidx.databinding.DataBindingComponent;

public class ActivityRefundBindingImpl extends ActivityRefundBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Both views are found by id; mapBindings fills slot 0 with the root.
        sViewsWithIds.put(R.id.refreshLayout, 1);
        sViewsWithIds.put(R.id.refund_list, 2);
    }

    /**
     * Set to 0x2 in the constructor and to 0 after the first executeBindings.
     */
    public long mDirtyFlags = -1L;

    public ActivityRefundBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sViewsWithIds));
    }

    private ActivityRefundBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Positional order matches the base constructor: list first, refresh layout second.
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[2]
                , (SmartRefreshLayout) bindings[1]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this instance.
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
        // Nothing is bound, so a pass only resets the flags, ending the pending state.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
