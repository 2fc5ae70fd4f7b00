/*
 * Builds the view binding for a layout with 81 view slots and one bound variable, a click
 * listener. The constructor fills the slot array through ViewDataBinding.mapBindings and passes
 * the views, cast to their widget types, to the base class in a fixed order. It then clears the
 * views' binding tags, stores this binding on the root and marks everything dirty.
 * setClickListener records a listener, raises dirty flag 0x1 and requests a rebind.
 * executeBindings, run later by the data binding framework, takes and clears the flags under the
 * object lock and attaches that one listener to seventeen views when a flag is set.
 */
package com.example.shopcode.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.example.shopcode.R;
import com.example.shopcode.views.font.DingTextView;
import com.google.android.material.imageview.ShapeableImageView;
import com.soltenor.junelibrary.widget.NoMultiClickBtn;
import com.soltenor.junelibrary.widget.NoMultiClickConstraintLayout;

import androidx.databinding.DataBindingComponent;

public class ActivityOrderDetailBindingImpl extends ActivityOrderDetailBinding  {

    /**
     * Maps view ids with no binding tag to their slots, 18 to 80, 63 entries in all; mapBindings
     * puts tagged views into the lower slots, with the root in slot 0.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.look_watermark, 18);
        sViewsWithIds.put(R.id.title, 19);
        sViewsWithIds.put(R.id.common_right_iv, 20);
        sViewsWithIds.put(R.id.common_space, 21);
        sViewsWithIds.put(R.id.status_title, 22);
        sViewsWithIds.put(R.id.status_info, 23);
        sViewsWithIds.put(R.id.tracking_info_arrow, 24);
        sViewsWithIds.put(R.id.logistics_info_layout, 25);
        sViewsWithIds.put(R.id.logistics_info, 26);
        sViewsWithIds.put(R.id.pickup_address_box, 27);
        sViewsWithIds.put(R.id.pickup_address_box_icon, 28);
        sViewsWithIds.put(R.id.pickup_address_box_pass, 29);
        sViewsWithIds.put(R.id.look_logistics, 30);
        sViewsWithIds.put(R.id.status_time, 31);
        sViewsWithIds.put(R.id.express_phone, 32);
        sViewsWithIds.put(R.id.logistics_info_detail, 33);
        sViewsWithIds.put(R.id.info_receiveTime, 34);
        sViewsWithIds.put(R.id.info_pickupCode, 35);
        sViewsWithIds.put(R.id.logistics_arrow, 36);
        sViewsWithIds.put(R.id.request_count_info, 37);
        sViewsWithIds.put(R.id.look_count, 38);
        sViewsWithIds.put(R.id.online_connect, 39);
        sViewsWithIds.put(R.id.info_type, 40);
        sViewsWithIds.put(R.id.open_invoice, 41);
        sViewsWithIds.put(R.id.info_orderNo, 42);
        sViewsWithIds.put(R.id.invoice_arrow, 43);
        sViewsWithIds.put(R.id.request_info, 44);
        sViewsWithIds.put(R.id.invoice_info_layout, 45);
        sViewsWithIds.put(R.id.invoice_info, 46);
        sViewsWithIds.put(R.id.copy_info_title, 47);
        sViewsWithIds.put(R.id.copy_info, 48);
        sViewsWithIds.put(R.id.copy_info_arrow, 49);
        sViewsWithIds.put(R.id.refund_info_layout, 50);
        sViewsWithIds.put(R.id.refund_info, 51);
        sViewsWithIds.put(R.id.refund_info_arrow, 52);
        sViewsWithIds.put(R.id.item_line, 53);
        sViewsWithIds.put(R.id.real_total_text, 54);
        sViewsWithIds.put(R.id.real_total, 55);
        sViewsWithIds.put(R.id.line, 56);
        sViewsWithIds.put(R.id.total_reverse_text, 57);
        sViewsWithIds.put(R.id.total_reverse_num, 58);
        sViewsWithIds.put(R.id.total_reverse, 59);
        sViewsWithIds.put(R.id.free_info_type, 60);
        sViewsWithIds.put(R.id.free_info_price, 61);
        sViewsWithIds.put(R.id.free_info_icon, 62);
        sViewsWithIds.put(R.id.free_info, 63);
        sViewsWithIds.put(R.id.credit_info_count, 64);
        sViewsWithIds.put(R.id.credit_info, 65);
        sViewsWithIds.put(R.id.real_pay_text, 66);
        sViewsWithIds.put(R.id.payment_method, 67);
        sViewsWithIds.put(R.id.amount_detail_layout, 68);
        sViewsWithIds.put(R.id.amount_deliver_text, 69);
        sViewsWithIds.put(R.id.amount_deliver, 70);
        sViewsWithIds.put(R.id.amount_service_text, 71);
        sViewsWithIds.put(R.id.amount_service, 72);
        sViewsWithIds.put(R.id.amount_real_layout, 73);
        sViewsWithIds.put(R.id.amount_real_text, 74);
        sViewsWithIds.put(R.id.amount_real, 75);
        sViewsWithIds.put(R.id.btn_parcel_code, 76);
        sViewsWithIds.put(R.id.parcel_code, 77);
        sViewsWithIds.put(R.id.invoice_info_desc, 78);
        sViewsWithIds.put(R.id.btn_disable_views, 79);
        sViewsWithIds.put(R.id.disable_info, 80);
    }

    public ActivityOrderDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 81 is the highest slot used (80) plus one; a new id placed at slot 81 or higher would
        // need this size raised.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 81, sViewsWithIds));
    }
    private ActivityOrderDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked. Arguments are matched to the base
        // constructor by position only, and many share a type, so swapping two TextView slots
        // compiles but binds the wrong views. A layout change that alters a widget's class makes
        // its cast throw ClassCastException here.
        super(bindingComponent, root, 0
            , (TextView) bindings[29]
            , (NoMultiClickBtn) bindings[65]
            , (NoMultiClickBtn) bindings[8]
            , (NoMultiClickConstraintLayout) bindings[2]
            , (NoMultiClickConstraintLayout) bindings[32]
            , (ConstraintLayout) bindings[48]
            , (TextView) bindings[43]
            , (TextView) bindings[41]
            , (TextView) bindings[64]
            , (TextView) bindings[30]
            , (RelativeLayout) bindings[20]
            , (TextView) bindings[80]
            , (TextView) bindings[76]
            , (TextView) bindings[52]
            , (TextView) bindings[50]
            , (ImageView) bindings[38]
            , (ImageView) bindings[26]
            , (ImageView) bindings[33]
            , (ShapeableImageView) bindings[34]
            , (ShapeableImageView) bindings[36]
            , (ImageFilterView) bindings[40]
            , (ImageView) bindings[1]
            , (ImageView) bindings[21]
            , (TextView) bindings[27]
            , (TextView) bindings[45]
            , (TextView) bindings[23]
            , (TextView) bindings[71]
            , (TextView) bindings[74]
            , (TextView) bindings[28]
            , (TextView) bindings[67]
            , (RelativeLayout) bindings[37]
            , (RelativeLayout) bindings[77]
            , (RelativeLayout) bindings[61]
            , (RelativeLayout) bindings[25]
            , (RelativeLayout) bindings[18]
            , (ImageView) bindings[24]
            , (TextView) bindings[22]
            , (TextView) bindings[69]
            , (NoMultiClickBtn) bindings[47]
            , (TextView) bindings[39]
            , (TextView) bindings[42]
            , (RelativeLayout) bindings[19]
            , (TextView) bindings[46]
            , (TextView) bindings[78]
            , (NoMultiClickBtn) bindings[15]
            , (NoMultiClickBtn) bindings[13]
            , (NoMultiClickBtn) bindings[12]
            , (TextView) bindings[56]
            , (TextView) bindings[55]
            , (TextView) bindings[63]
            , (NoMultiClickBtn) bindings[14]
            , (TextView) bindings[57]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (NoMultiClickBtn) bindings[9]
            , (TextView) bindings[79]
            , (TextView) bindings[75]
            , (TextView) bindings[3]
            , (TextView) bindings[51]
            , (TextView) bindings[49]
            , (View) bindings[4]
            , (TextView) bindings[31]
            , (DingTextView) bindings[35]
            , (TextView) bindings[60]
            , (TextView) bindings[59]
            , (TextView) bindings[72]
            , (NoMultiClickBtn) bindings[17]
            , (TextView) bindings[70]
            , (TextView) bindings[73]
            , (TextView) bindings[66]
            , (TextView) bindings[54]
            , (TextView) bindings[53]
            , (NoMultiClickBtn) bindings[16]
            , (NoMultiClickBtn) bindings[11]
            , (NoMultiClickBtn) bindings[10]
            , (TextView) bindings[44]
            , (TextView) bindings[68]
            , (TextView) bindings[58]
            , (TextView) bindings[7]
            , (View) bindings[62]
            );
        // Clears the binding tags mapBindings read from these views, so only the root keeps a
        // binding-related tag.
        primaryButton.setTag(null);
        contentLayout.setTag(null);
        arrowImage.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        payButton.setTag(null);
        cancelButton.setTag(null);
        confirmButton.setTag(null);
        refundButton.setTag(null);
        totalText.setTag(null);
        freightText.setTag(null);
        logisticsButton.setTag(null);
        remarkText.setTag(null);
        divider.setTag(null);
        contactButton.setTag(null);
        deleteButton.setTag(null);
        reviewButton.setTag(null);
        buyAgainButton.setTag(null);
        countText.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding(root) can return it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The field initializer runs after super() returns and sets all bits; this replaces that
        // with only the rebind-all flag, so the first executeBindings sees 0x2.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings instead of running it now, so a listener set right after
        // construction is picked up in the same pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own flags are checked; a value of 0 means the last executeBindings
        // ran after every change.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setClickListener(View.OnClickListener ClickListener) {
        // The field is written before the flag is raised, so a pass that sees flag 0x1 also sees
        // the new listener.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding with property id 1; the view update itself waits for
        // the rebind.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the same lock the setter uses means a flag raised
        // after this point is kept for the next pass, not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listener is read once into a local so all seventeen views get the same value even if
        // the setter runs meanwhile.
        View.OnClickListener clickListener = mClickListener;
        // 0x3 covers both flags: after construction the flags are 0x2, 0x2 & 0x3 = 2, so listeners
        // are set (to null if none was given); after setClickListener they are 0x1 and the same
        // branch runs.
        if ((dirtyFlags & 0x3L) != 0) {

            // All views share one listener, so the handler must tell them apart, for example by
            // view id; passing null to setClickListener clears every one of these listeners.
            this.primaryButton.setOnClickListener(clickListener);
            this.contentLayout.setOnClickListener(clickListener);
            this.arrowImage.setOnClickListener(clickListener);
            this.payButton.setOnClickListener(clickListener);
            this.cancelButton.setOnClickListener(clickListener);
            this.confirmButton.setOnClickListener(clickListener);
            this.refundButton.setOnClickListener(clickListener);
            this.totalText.setOnClickListener(clickListener);
            this.freightText.setOnClickListener(clickListener);
            this.logisticsButton.setOnClickListener(clickListener);
            this.remarkText.setOnClickListener(clickListener);
            this.divider.setOnClickListener(clickListener);
            this.contactButton.setOnClickListener(clickListener);
            this.deleteButton.setOnClickListener(clickListener);
            this.reviewButton.setOnClickListener(clickListener);
            this.buyAgainButton.setOnClickListener(clickListener);
            this.countText.setOnClickListener(clickListener);
        }
    }
    /**
     * Bit 0 means the click listener changed and bit 1 means rebind everything; the constructor
     * resets this value before any read.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): rebind all
    flag mapping end*/
}
