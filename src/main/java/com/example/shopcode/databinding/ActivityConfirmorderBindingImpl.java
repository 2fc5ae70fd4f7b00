/*
 * Builds the order-confirmation binding from a 64-slot array and spreads one click listener over
 * seven views. Slots 8 to 63 are found through the id table, slots 1 to 7 hold the views that take
 * the listener, and slot 0 is the root. The constructor forwards the slots in the superclass
 * parameter order, clears the tags of the root and the seven clickable views, and requests a first
 * rebind. setClickListener and executeBindings then share the lock-guarded mDirtyFlags.
 */
package com.example.shopcode.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;


public class ActivityConfirmorderBindingImpl extends ActivityConfirmorderBinding {

    /**
     * The 56 entries cover slots 8 to 63 with no gap, so a view added to the layout needs an
     * unused slot here and a matching slot count in the mapBindings call.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // view ids mapped to their slot in the bindings array
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.editions_layout, 8);
        sViewsWithIds.put(R.id.qualification_layout, 9);
        sViewsWithIds.put(R.id.back_icon, 10);
        sViewsWithIds.put(R.id.chevron_icon, 11);
        sViewsWithIds.put(R.id.delivery_type_layout, 12);
        sViewsWithIds.put(R.id.user_medal_frame, 13);
        sViewsWithIds.put(R.id.total_label, 14);
        sViewsWithIds.put(R.id.associate_arrow, 15);
        sViewsWithIds.put(R.id.send_cut_label, 16);
        sViewsWithIds.put(R.id.goods_num_unit, 17);
        sViewsWithIds.put(R.id.bottom_divider, 18);
        sViewsWithIds.put(R.id.total_unit, 19);
        sViewsWithIds.put(R.id.express_layout, 20);
        sViewsWithIds.put(R.id.address_book_layout, 21);
        sViewsWithIds.put(R.id.user_medal_icon, 22);
        sViewsWithIds.put(R.id.discount_label_83c, 23);
        sViewsWithIds.put(R.id.add_address_layout, 24);
        sViewsWithIds.put(R.id.user_icon_frame, 25);
        sViewsWithIds.put(R.id.send_cut, 26);
        sViewsWithIds.put(R.id.user_icon, 27);
        sViewsWithIds.put(R.id.shop_label, 28);
        sViewsWithIds.put(R.id.user_vip_label, 29);
        sViewsWithIds.put(R.id.divider_view, 30);
        sViewsWithIds.put(R.id.invoice_arrow, 31);
        sViewsWithIds.put(R.id.top_divider, 32);
        sViewsWithIds.put(R.id.send_time_title, 33);
        sViewsWithIds.put(R.id.shop_layout_1b2, 34);
        sViewsWithIds.put(R.id.order_info_layout, 35);
        sViewsWithIds.put(R.id.send_time_icon, 36);
        sViewsWithIds.put(R.id.goods_list_5d2, 37);
        sViewsWithIds.put(R.id.invoice_info_layout, 38);
        sViewsWithIds.put(R.id.send_time, 39);
        sViewsWithIds.put(R.id.freight_view, 40);
        sViewsWithIds.put(R.id.coupon_item_layout, 41);
        sViewsWithIds.put(R.id.payment_label, 42);
        sViewsWithIds.put(R.id.amount_view, 43);
        sViewsWithIds.put(R.id.invoice_right_icon, 44);
        sViewsWithIds.put(R.id.coupon_label, 45);
        sViewsWithIds.put(R.id.title_view, 46);
        sViewsWithIds.put(R.id.address_label, 47);
        sViewsWithIds.put(R.id.price_view, 48);
        sViewsWithIds.put(R.id.note_text, 49);
        sViewsWithIds.put(R.id.refund_view, 50);
        sViewsWithIds.put(R.id.discount_view, 51);
        sViewsWithIds.put(R.id.left_icon, 52);
        sViewsWithIds.put(R.id.qualification_label, 53);
        sViewsWithIds.put(R.id.pay_view, 54);
        sViewsWithIds.put(R.id.payment_layout, 55);
        sViewsWithIds.put(R.id.code_label, 56);
        sViewsWithIds.put(R.id.invoice_label, 57);
        sViewsWithIds.put(R.id.user_name_label, 58);
        sViewsWithIds.put(R.id.coupon_value, 59);
        sViewsWithIds.put(R.id.submit_button, 60);
        sViewsWithIds.put(R.id.shop_tag_icon, 61);
        sViewsWithIds.put(R.id.delivery_type_label, 62);
        sViewsWithIds.put(R.id.order_no_label, 63);
    }

    public ActivityConfirmorderBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 64 equals the highest slot, 63, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 64, sViewsWithIds));
    }
    private ActivityConfirmorderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: submitButton is slot 60, and the clickable
        // views are rightIcon 1, freightLabel 2, priceLayout 3, goodsLayout 4, remarkLayout 5,
        // couponLayout 6 and addressLayout 7. Each cast must match the real class of that view.
        super(bindingComponent, root, 0
            , (com.soltenor.junelibrary.widget.NoMultiClickBtn) bindings[60]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (android.view.View) bindings[30]
            , (com.example.shopcode.views.font.DingTextView) bindings[46]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[61]
            , (android.widget.ImageView) bindings[52]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[27]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[25]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[22]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[13]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[41]
            , (android.widget.RelativeLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[55]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[38]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[37]
            , (android.widget.TextView) bindings[14]
            , (com.example.shopcode.views.font.DingTextView) bindings[48]
            , (android.widget.TextView) bindings[47]
            , (com.example.shopcode.views.font.DingTextView) bindings[51]
            , (android.widget.TextView) bindings[42]
            , (com.example.shopcode.views.font.DingTextView) bindings[43]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.TextView) bindings[33]
            , (com.example.shopcode.views.font.DingTextView) bindings[40]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[63]
            , (com.example.shopcode.views.font.DingTextView) bindings[54]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[57]
            , (com.example.shopcode.views.font.DingTextView) bindings[50]
            , (android.widget.TextView) bindings[49]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[18]
            );
        // These seven tag clears match the seven views that receive the listener in
        // executeBindings; the root's tag is cleared among them.
        this.addressLayout.setTag(null);
        this.rightIcon.setTag(null);
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        this.goodsLayout.setTag(null);
        this.couponLayout.setTag(null);
        this.priceLayout.setTag(null);
        this.remarkLayout.setTag(null);
        this.freightLabel.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // The constructor body runs after the field initializer, so this 0x2L replaces the
                // all-ones start value and marks exactly one pending pass.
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
        this.mClickListener = ClickListener;
        // Marks flag 0 even when the same listener is passed again, so a repeated call still costs
        // one binding pass.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports property id 1 to any registered callbacks; requestRebind then schedules
        // executeBindings instead of running it now.
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the reset happen under one lock, so a setClickListener call that
            // arrives during the pass sets flag 0 again, and its requestRebind schedules another
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        // For example, after construction and one setClickListener call the snapshot is 0x3, and
        // 0x3 & 0x3 = 0x3, so all seven views get the listener; a later pass with flags at 0 does
        // nothing.
        if ((dirtyFlags & 0x3L) != 0) {
            // The same listener object goes to all seven views, including the TextView
            // freightLabel and the ImageView also named toggleImage, so the listener must tell
            // them apart itself; a null listener removes it from all seven.
            this.addressLayout.setOnClickListener(clickListener);
            this.rightIcon.setOnClickListener(clickListener);
            this.goodsLayout.setOnClickListener(clickListener);
            this.couponLayout.setOnClickListener(clickListener);
            this.priceLayout.setOnClickListener(clickListener);
            this.remarkLayout.setOnClickListener(clickListener);
            this.freightLabel.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
