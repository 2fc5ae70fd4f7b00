/*
 * Maps a popup layout's views to its binding. A static id table assigns slots, the public
 * constructor gathers the views and reorders them into the parent's parameters, and a locked
 * dirty-flag word tracks a pending bind. Binding itself only clears the flag.
 */
package com.example.shopcode.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;


public class PopupJoinGroupBuyBindingImpl extends PopupJoinGroupBuyBinding  {

    /**
     * Slots 1 to 6 belong to ids and slot 0 to the outer ConstraintLayout, which gives the array
     * size of 7.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.beian_label, 1);
        viewIds.put(R.id.iv_left, 2);
        viewIds.put(R.id.send_cut_label, 3);
        viewIds.put(R.id.tv_group_buy_price, 4);
        viewIds.put(R.id.level_text, 5);
        viewIds.put(R.id.tv_now_price, 6);
    }

    public PopupJoinGroupBuyBindingImpl(DataBindingComponent bindingComponent, View root) {
        // collects the layout's views, indexed by the positions in viewIds
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, viewIds));
    }
    /**
     * Parent order differs from slot order: iv_left gets slot 2, tv_title gets slot 1 and
     * tv_confirm gets slot 5.
     */
    private PopupJoinGroupBuyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] viewIds) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.utils.widget.ImageFilterView) viewIds[2]
            , (android.widget.TextView) viewIds[3]
            , (com.example.shopcode.views.font.DingTextView) viewIds[5]
            , (android.widget.TextView) viewIds[4]
            , (android.widget.TextView) viewIds[6]
            , (android.widget.TextView) viewIds[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) viewIds[0]).setTag(null);
        // Ties the root to this binding under R.id.dataBinding.
        root.setTag(R.id.dataBinding, this);
        // Runs after the field initializer, so 2 replaces the all-ones default. Any nonzero value
        // makes hasPendingBindings return true.
        synchronized(this) {
                mDirtyFlags = 2L;
        }
        // Defers the first bind to a scheduled executeBindings call.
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
        // Zeroing is the whole bind, so after the first run hasPendingBindings is false until
        // something sets a flag again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
