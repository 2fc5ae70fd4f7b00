/*
 * Maps the views of a popup layout with a close icon and a confirm button into a slot array. The
 * views are handed to the parent constructor in its declared order. The root is tagged with this
 * binding, and a lock-guarded dirty-flag word marks a first bind. That bind does nothing but reset
 * the word.
 */
package com.example.shopcode.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;


public class PopupNoBalancePayPwdBindingImpl extends PopupNoBalancePayPwdBinding  {

    /**
     * Six ids take slots 1 to 6 and slot 0 is the outer ConstraintLayout, which is why the size
     * passed below is 7.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.constraint_content_18a, 1);
        viewIds.put(R.id.beian_label, 2);
        viewIds.put(R.id.tv_content, 3);
        viewIds.put(R.id.tv_join_cart_834, 4);
        viewIds.put(R.id.confirm_button, 5);
        viewIds.put(R.id.iv_close, 6);
    }

    public PopupNoBalancePayPwdBindingImpl(DataBindingComponent bindingComponent, View root) {
        // collects the layout's views, indexed by the positions in viewIds
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, viewIds));
    }
    /**
     * The casts must match each slot's real view: slot 6 is the close ImageView, slot 5 the
     * confirm view and slot 1 the content layout.
     */
    private PopupNoBalancePayPwdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] viewIds) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) viewIds[1]
            , (android.widget.ImageView) viewIds[6]
            , (com.soltenor.junelibrary.widget.NoMultiClickTextView) viewIds[5]
            , (android.widget.TextView) viewIds[3]
            , (android.widget.TextView) viewIds[4]
            , (android.widget.TextView) viewIds[2]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) viewIds[0]).setTag(null);
        // Stores this binding as the root's R.id.dataBinding tag.
        root.setTag(R.id.dataBinding, this);
        // Overwrites the all-ones initializer, which ran when super returned, with 2.
        synchronized(this) {
                mDirtyFlags = 2L;
        }
        // Schedules the pending bind.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true exactly while any flag bit is set.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
