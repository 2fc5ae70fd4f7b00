/*
 * Binds the refund detail screen's views to one binding object and applies a single shared click
 * listener to four of its text views. The public constructor has mapBindings fill an 84-slot
 * array, using the static id table for most views. The private constructor then casts those slots
 * into the superclass fields, clears tags, tags the root with this binding and schedules a first
 * pass. setClickHandler stores the listener and sets dirty bit 0. executeBindings later snapshots
 * and clears the flags under the object's lock, and sets the listener on the four views when bit 0
 * or bit 1 is set.
 */
package com.example.shopcode.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;


public class ActivityRefundDetailBindingImpl extends ActivityRefundDetailBinding {

    /**
     * Shared by every instance, this table maps each view id to its fixed slot in the array that
     * mapBindings fills. It covers slots 5 through 83, which is 79 entries. Slot 0 and slots 1 to
     * 4 are left out; mapBindings fills them from the root and from views that carry binding tags.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each slot must be unique and below the 84 passed to mapBindings. A clash or an
        // out-of-range slot would make the constructor's casts read the wrong view or fail.
        sViewsWithIds.put(R.id.flow_layout, 5);
        sViewsWithIds.put(R.id.label_order, 6);
        sViewsWithIds.put(R.id.label_time, 7);
        sViewsWithIds.put(R.id.owner_logo, 8);
        sViewsWithIds.put(R.id.label_name, 9);
        sViewsWithIds.put(R.id.count_value, 10);
        sViewsWithIds.put(R.id.divider_bottom, 11);
        sViewsWithIds.put(R.id.vip_corner, 12);
        sViewsWithIds.put(R.id.label_address, 13);
        sViewsWithIds.put(R.id.label_phone, 14);
        sViewsWithIds.put(R.id.confirm_layout, 15);
        sViewsWithIds.put(R.id.cover_image, 16);
        sViewsWithIds.put(R.id.count_value2, 17);
        sViewsWithIds.put(R.id.amount_value, 18);
        sViewsWithIds.put(R.id.divider_center, 19);
        sViewsWithIds.put(R.id.mask_image, 20);
        sViewsWithIds.put(R.id.count_label2, 21);
        sViewsWithIds.put(R.id.amount_label2, 22);
        sViewsWithIds.put(R.id.divider_space, 23);
        sViewsWithIds.put(R.id.vip_icon, 24);
        sViewsWithIds.put(R.id.rate_value, 25);
        sViewsWithIds.put(R.id.unit_value, 26);
        sViewsWithIds.put(R.id.divider_end, 27);
        sViewsWithIds.put(R.id.expert_icon, 28);
        sViewsWithIds.put(R.id.rate_label2, 29);
        sViewsWithIds.put(R.id.unit_label, 30);
        sViewsWithIds.put(R.id.divider_top, 31);
        sViewsWithIds.put(R.id.footer_layout, 32);
        sViewsWithIds.put(R.id.desc_label, 33);
        sViewsWithIds.put(R.id.divider_right, 34);
        sViewsWithIds.put(R.id.desc_value, 35);
        sViewsWithIds.put(R.id.layout_top, 36);
        sViewsWithIds.put(R.id.count_label, 37);
        sViewsWithIds.put(R.id.time_layout, 38);
        sViewsWithIds.put(R.id.countdown_timer, 39);
        sViewsWithIds.put(R.id.divider_middle, 40);
        sViewsWithIds.put(R.id.check_image, 41);
        sViewsWithIds.put(R.id.label_total, 42);
        sViewsWithIds.put(R.id.label_date, 43);
        sViewsWithIds.put(R.id.label_memo, 44);
        sViewsWithIds.put(R.id.close_image, 45);
        sViewsWithIds.put(R.id.label_number, 46);
        sViewsWithIds.put(R.id.time_label, 47);
        sViewsWithIds.put(R.id.duration_layout, 48);
        sViewsWithIds.put(R.id.input_edit, 49);
        sViewsWithIds.put(R.id.relative_main, 50);
        sViewsWithIds.put(R.id.back_image, 51);
        sViewsWithIds.put(R.id.label_price, 52);
        sViewsWithIds.put(R.id.side_layout, 53);
        sViewsWithIds.put(R.id.size_value, 54);
        sViewsWithIds.put(R.id.avatar_image_368, 55);
        sViewsWithIds.put(R.id.hint_text, 56);
        sViewsWithIds.put(R.id.status_text, 57);
        sViewsWithIds.put(R.id.label_count, 58);
        sViewsWithIds.put(R.id.status_label, 59);
        sViewsWithIds.put(R.id.text_view15, 60);
        sViewsWithIds.put(R.id.name_value, 61);
        sViewsWithIds.put(R.id.name_label, 62);
        sViewsWithIds.put(R.id.divider_left, 63);
        sViewsWithIds.put(R.id.label_reason, 64);
        sViewsWithIds.put(R.id.size_label, 65);
        sViewsWithIds.put(R.id.total_value, 66);
        sViewsWithIds.put(R.id.brand_label, 67);
        sViewsWithIds.put(R.id.brand_value, 68);
        sViewsWithIds.put(R.id.text_view17, 69);
        sViewsWithIds.put(R.id.countdown_value, 70);
        sViewsWithIds.put(R.id.price_value, 71);
        sViewsWithIds.put(R.id.notice_text, 72);
        sViewsWithIds.put(R.id.discount_label, 73);
        sViewsWithIds.put(R.id.rate_label, 74);
        sViewsWithIds.put(R.id.header_text, 75);
        sViewsWithIds.put(R.id.action_label, 76);
        sViewsWithIds.put(R.id.cancel_layout, 77);
        sViewsWithIds.put(R.id.time_value, 78);
        sViewsWithIds.put(R.id.image_list, 79);
        sViewsWithIds.put(R.id.text_view21, 80);
        sViewsWithIds.put(R.id.content_layout, 81);
        sViewsWithIds.put(R.id.holder_label, 82);
        sViewsWithIds.put(R.id.holder_value, 83);
    }

    /**
     * Walks the root view tree once and hands the filled array on. For example, R.id.input_edit is
     * put at slot 49, so bindings[49] becomes the EditText passed as the eighth view argument to
     * the superclass.
     */
    public ActivityRefundDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 84, sViewsWithIds));
    }
    private ActivityRefundDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order. Each cast
        // must match the view type in the layout, or construction throws ClassCastException. The 0
        // means this binding observes no fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[75]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[81]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[77]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (android.widget.TextView) bindings[56]
            , (android.widget.EditText) bindings[49]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[51]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[55]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[76]
            , (android.widget.TextView) bindings[70]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[50]
            , (android.widget.RelativeLayout) bindings[53]
            , (androidx.recyclerview.widget.RecyclerView) bindings[79]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[72]
            , (android.widget.TextView) bindings[71]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[37]
            , (com.soltenor.junelibrary.widget.NoMultiClickTextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[80]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[74]
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[78]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[83]
            , (android.widget.TextView) bindings[82]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[30]
            , (com.soltenor.junelibrary.widget.NoMultiClickTextView) bindings[2]
            , (cn.iwgang.countdownview.CountdownView) bindings[39]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[40]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[63]
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[27]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.tvAction.setTag(null);
        this.tvAmount.setTag(null);
        this.tvExpectSelect.setTag(null);
        this.tvSubmit.setTag(null);
        // Storing this binding under R.id.dataBinding on the root lets it be found later from the
        // root view alone, for example through DataBindingUtil.getBinding.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Value 2 sets only bit 1, the full-rebind bit. Because executeBindings tests mask
            // 0x3, the first pass applies whatever listener clickHandler holds, even if
            // setClickHandler was never called.
            mDirtyFlags = 2L;
        }
        // requestRebind schedules executeBindings for a later frame instead of running it inside
        // the constructor.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step. A setClickHandler call that lands
        // during this pass therefore sets a fresh bit and schedules another pass instead of being
        // wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the field once gives all four views the same listener instance, even if the
        // field is replaced while this method runs.
        android.view.View.OnClickListener clickHandlerCopy = this.clickHandler;
        // Right after construction dirtyFlags is 2, and 2 & 3 = 2, so the listener is applied.
        // After setClickHandler it is 1, which is applied too. When it is 0, nothing is touched.
        if ((dirtyFlags & 0x3L) != 0) {
            this.tvAction.setOnClickListener(clickHandlerCopy);
            this.tvAmount.setOnClickListener(clickHandlerCopy);
            this.tvExpectSelect.setOnClickListener(clickHandlerCopy);
            this.tvSubmit.setOnClickListener(clickHandlerCopy);
        }
    }
    // dirty flag: bit 0 = click handler changed, bit 1 = full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Reads the flags under the same lock the writers use. It stays true from construction until
     * executeBindings clears them.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores the listener and marks bit 0 but does not touch the views; they keep the old listener
     * until the scheduled executeBindings runs.
     */
    @Override
    public void setClickHandler(android.view.View.OnClickListener clickHandler) {
        this.clickHandler = clickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change callbacks registered on this binding that property id 1 changed,
        // before the rebind is requested.
        notifyPropertyChanged(1);
        requestRebind();
    }
}
