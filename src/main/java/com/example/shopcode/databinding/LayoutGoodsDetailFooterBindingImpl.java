/*
 * Binding for the goods-detail footer layout, which has no bound expressions. mapBindings fills
 * eleven slots using the id table, and the private constructor casts them in the base
 * constructor's parameter order. executeBindings does nothing but clear mDirtyFlags.
 */
package com.example.shopcode.databinding;

import android.view.View;

import androidx.databinding.library.R;

import androidx.databinding.DataBindingComponent;

public class LayoutGoodsDetailFooterBindingImpl extends LayoutGoodsDetailFooterBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // layout view ids mapped to their index in the bindings array
        sViewsWithIds = new android.util.SparseIntArray();
        // Worked lookup: footer_list is slot 10, passed first as footerList; divider_view_8d0 is
        // slot 1, passed last as dividerView.
        sViewsWithIds.put(R.id.divider_view_8d0, 1);
        sViewsWithIds.put(R.id.store_layout, 2);
        sViewsWithIds.put(R.id.text_view15, 3);
        sViewsWithIds.put(R.id.flow_layout, 4);
        sViewsWithIds.put(R.id.shop_text, 5);
        sViewsWithIds.put(R.id.shop_layout_554, 6);
        sViewsWithIds.put(R.id.hot_sale_text, 7);
        sViewsWithIds.put(R.id.sales_layout, 8);
        sViewsWithIds.put(R.id.beian_label, 9);
        sViewsWithIds.put(R.id.footer_list, 10);
    }
    public long mDirtyFlags = -1L;

    public LayoutGoodsDetailFooterBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eleven slots cover the root at 0 plus indices 1 to 10 from the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sViewsWithIds));
    }
    private LayoutGoodsDetailFooterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Registers this binding on the root under the library's dataBinding key so later lookups
        // from the view return it.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // Nonzero marks an initial bind as pending; requestRebind then schedules
                // executeBindings.
                mDirtyFlags = 0x1L;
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
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
}
