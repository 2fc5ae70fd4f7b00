/*
 * Maps a popup layout's views to a generated binding. The static viewIds table gives each view id
 * a slot. The public constructor collects the views into those slots and passes them to the parent
 * constructor in its parameter order. A synchronized dirty-flag word records whether a bind is
 * pending. executeBindings only clears that word and sets no view values.
 */
package com.example.shopcode.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;


public class PopupExtraBuyGoodsBindingImpl extends PopupExtraBuyGoodsBinding  {

    /**
     * Gives each view id a slot in the array that mapBindings returns. Slots run from 1 to 10 and
     * slot 0 has no id entry, so the array size passed below is 11.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.deliver_layout, 1);
        viewIds.put(R.id.cart_image_7e3, 2);
        viewIds.put(R.id.iv_close, 3);
        viewIds.put(R.id.goods_list, 4);
        viewIds.put(R.id.coupon_label_text, 5);
        viewIds.put(R.id.balance_show_text, 6);
        viewIds.put(R.id.level_text, 7);
        viewIds.put(R.id.tip_text, 8);
        viewIds.put(R.id.top_back_view, 9);
        viewIds.put(R.id.confirm_button, 10);
    }

    public PopupExtraBuyGoodsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // collects the layout's views, indexed by the positions in viewIds
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, viewIds));
    }
    /**
     * Slots go to the parent in its parameter order, not in slot order: slot 3 is second and slot
     * 10 is fourth. Any change to viewIds means these indexes and casts must be checked again.
     */
    private PopupExtraBuyGoodsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] viewIds) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) viewIds[1]
            , (android.widget.ImageView) viewIds[3]
            , (androidx.recyclerview.widget.RecyclerView) viewIds[4]
            , (com.soltenor.junelibrary.widget.NoMultiClickTextView) viewIds[10]
            , (android.widget.TextView) viewIds[5]
            , (android.widget.ImageView) viewIds[2]
            , (com.example.shopcode.views.font.DingTextView) viewIds[7]
            , (android.widget.TextView) viewIds[6]
            , (android.widget.TextView) viewIds[8]
            , (android.view.View) viewIds[9]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) viewIds[0]).setTag(null);
        // Stores this binding on the root under the R.id.dataBinding key, so the root view leads
        // back to its binding.
        root.setTag(R.id.dataBinding, this);
        // The field initializer ran when super returned. This assignment therefore replaces the
        // all-ones default with 1, which marks one bind as pending.
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        // Schedules executeBindings to run later instead of binding now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that the constructor and executeBindings use. It
        // stays true from construction until executeBindings has run.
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
    /**
     * Defaults to all ones, but every constructor path overwrites it before it is read.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
