/*
 * Binding for the goods-detail header whose only bound value is a click listener applied to two
 * views. Construction maps thirty-seven slots, tags the root, marks an initial bind dirty and
 * schedules a rebind. setClickListener stores the listener and ORs in its own bit. executeBindings
 * snapshots and clears the bits under the lock, then sets the listener on buyLayout and
 * serviceLayout when either bit was set.
 */
package com.example.shopcode.databinding;

import android.view.View;

import androidx.databinding.library.R;

import androidx.databinding.DataBindingComponent;

public class LayoutGoodsDetailHeaderBindingImpl extends LayoutGoodsDetailHeaderBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // layout view ids mapped to their index in the bindings array
        sViewsWithIds = new android.util.SparseIntArray();
        // Indices start at 3 because slots 0 to 2 (the root, serviceLayout and buyLayout) are not
        // keyed by id here; they are the three views whose tags the constructor clears.
        sViewsWithIds.put(R.id.banner, 3);
        sViewsWithIds.put(R.id.coupon_layout, 4);
        sViewsWithIds.put(R.id.share_image, 5);
        sViewsWithIds.put(R.id.coupon_hint_text, 6);
        sViewsWithIds.put(R.id.brand_layout, 7);
        sViewsWithIds.put(R.id.coupon_countdown_hour_text, 8);
        sViewsWithIds.put(R.id.cart_image, 9);
        sViewsWithIds.put(R.id.countdown_view, 10);
        sViewsWithIds.put(R.id.collect_layout, 11);
        sViewsWithIds.put(R.id.coupon_countdown_minute_text, 12);
        sViewsWithIds.put(R.id.coupon_countdown_second_label, 13);
        sViewsWithIds.put(R.id.coupon_countdown_minute_label, 14);
        sViewsWithIds.put(R.id.hint_text_720, 15);
        sViewsWithIds.put(R.id.shop_layout, 16);
        sViewsWithIds.put(R.id.cart_layout, 17);
        sViewsWithIds.put(R.id.coupon_countdown_second_text, 18);
        sViewsWithIds.put(R.id.tv, 19);
        sViewsWithIds.put(R.id.shipping_flag_text, 20);
        sViewsWithIds.put(R.id.coupon_label_text, 21);
        sViewsWithIds.put(R.id.coupon_countdown_layout, 22);
        sViewsWithIds.put(R.id.price_layout, 23);
        sViewsWithIds.put(R.id.brand_flag_text, 24);
        sViewsWithIds.put(R.id.coupon_price_text, 25);
        sViewsWithIds.put(R.id.brand_text, 26);
        sViewsWithIds.put(R.id.stock_text, 27);
        sViewsWithIds.put(R.id.final_delivery_info_text, 28);
        sViewsWithIds.put(R.id.arrow_image1, 29);
        sViewsWithIds.put(R.id.final_delivery_flag_text, 30);
        sViewsWithIds.put(R.id.si1_img, 31);
        sViewsWithIds.put(R.id.stock_flag_text, 32);
        sViewsWithIds.put(R.id.arrow_image3, 33);
        sViewsWithIds.put(R.id.brand_name_text, 34);
        sViewsWithIds.put(R.id.arrow_image4, 35);
        sViewsWithIds.put(R.id.shipping_text, 36);
    }

    public LayoutGoodsDetailHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 37 is one past the largest index, 36; each cast below must match the type of the view
        // actually at that slot's id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sViewsWithIds));
    }
    private LayoutGoodsDetailHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.youth.banner.Banner) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[5]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.LinearLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.TextView) bindings[19]
            , (com.example.shopcode.views.font.DingTextView) bindings[8]
            , (com.example.shopcode.views.GoodsDetailCountdownView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (com.example.shopcode.views.font.DingTextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (com.example.shopcode.views.font.DingTextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            );
        // buyLayout and serviceLayout, whose tags are cleared along with the root's, are the views
        // executeBindings later updates.
        this.rootLayout.setTag(null);
        this.buyLayout.setTag(null);
        this.serviceLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // mDirtyFlags is declared last, but its initializer runs after super() and before
                // this body, so 0x2 stands. Starting at 0x2 makes the first executeBindings pass
                // the 0x3 mask even if setClickListener is never called.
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
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        // The field is written before the dirty bit is set under the lock, so a pass that sees bit
        // 0x1 reads this listener or a later one.
        this.mClickListener = ClickListener;
        synchronized(this) {
            // OR keeps any pending 0x2 bit: a call before the first pass leaves 0x3, and a single
            // executeBindings still handles both.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change observers with id 1; super.requestRebind then schedules
        // executeBindings instead of running it now.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock means a setClickListener arriving mid-pass
            // sets a fresh bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;

        // Worked example: flags of 0x2 after construction give 0x2 & 0x3 = 2, nonzero, so both
        // views get the listener; flags of 0 after a pass give 0, so nothing is touched.
        if ((dirtyFlags & 0x3L) != 0) {
            this.buyLayout.setOnClickListener(clickListener);
            this.serviceLayout.setOnClickListener(clickListener);
        }
    }
    // bit 0x1: click listener changed, bit 0x2: initial full bind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
