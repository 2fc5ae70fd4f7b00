/*
 * Binds a three-slot layout: the root in slot 0, the title and the RecyclerView found by id. The
 * constructor passes the two views to the base class, tags the root and asks for one rebind. It
 * has no bound variables, so executeBindings only resets the dirty flags, and hasPendingBindings
 * is false from then on.
 */
package com.example.shopcode.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.shopcode.R;

import androidx.databinding.DataBindingComponent;

public class ActivityPermissionManageBindingImpl extends ActivityPermissionManageBinding {

    /**
     * Slots 1 and 2 are filled by id; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.permission_list, 2);
    }

    /**
     * Set to 0x2 in the constructor and to 0 by the first executeBindings; no setter raises it
     * again.
     */
    public long mDirtyFlags = -1L;

    public ActivityPermissionManageBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sViewsWithIds));
    }

    private ActivityPermissionManageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go by position: slot 2 is the list and slot 1 the title, matching the base
        // constructor's order.
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[2]
                , (TextView) bindings[1]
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
    public void setClickHandler(android.view.View.OnClickListener clickHandler) {
        // 空实现，不处理点击
    }

    @Override
    public void executeBindings() {
        // Nothing is bound, so resetting the flags under the lock is all a pass does;
        // hasPendingBindings then returns false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
