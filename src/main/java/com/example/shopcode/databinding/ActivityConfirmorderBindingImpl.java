package com.example.shopcode.databinding;

import android.view.View;

import androidx.databinding.library.R;

import unnamed.sn;

public class ActivityConfirmorderBindingImpl extends ActivityConfirmorderBinding {

    /**
     * This map covers slots 8 to 63. Slots 1 to 7 are not in it; they are the seven views that a()
     * gives the click listener.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // view ids mapped to their slot in the bindings array
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362954, 8);
        sViewsWithIds.put(2131363173, 9);
        sViewsWithIds.put(2131362602, 10);
        sViewsWithIds.put(2131362705, 11);
        sViewsWithIds.put(2131362138, 12);
        sViewsWithIds.put(2131362675, 13);
        sViewsWithIds.put(2131363557, 14);
        sViewsWithIds.put(2131363902, 15);
        sViewsWithIds.put(2131363785, 16);
        sViewsWithIds.put(2131363943, 17);
        sViewsWithIds.put(2131364062, 18);
        sViewsWithIds.put(2131363903, 19);
        sViewsWithIds.put(2131363193, 20);
        sViewsWithIds.put(2131363177, 21);
        sViewsWithIds.put(2131362652, 22);
        sViewsWithIds.put(2131363900, 23);
        sViewsWithIds.put(2131362176, 24);
        sViewsWithIds.put(2131362651, 25);
        sViewsWithIds.put(2131363817, 26);
        sViewsWithIds.put(2131362640, 27);
        sViewsWithIds.put(2131363820, 28);
        sViewsWithIds.put(2131363821, 29);
        sViewsWithIds.put(2131362407, 30);
        sViewsWithIds.put(2131363702, 31);
        sViewsWithIds.put(2131364046, 32);
        sViewsWithIds.put(2131363703, 33);
        sViewsWithIds.put(2131362226, 34);
        sViewsWithIds.put(2131362161, 35);
        sViewsWithIds.put(2131362691, 36);
        sViewsWithIds.put(2131363282, 37);
        sViewsWithIds.put(2131363242, 38);
        sViewsWithIds.put(2131363723, 39);
        sViewsWithIds.put(2131363722, 40);
        sViewsWithIds.put(2131363187, 41);
        sViewsWithIds.put(2131363673, 42);
        sViewsWithIds.put(2131363674, 43);
        sViewsWithIds.put(2131363152, 44);
        sViewsWithIds.put(2131363735, 45);
        sViewsWithIds.put(2131362504, 46);
        sViewsWithIds.put(2131363617, 47);
        sViewsWithIds.put(2131363614, 48);
        sViewsWithIds.put(2131363981, 49);
        sViewsWithIds.put(2131363980, 50);
        sViewsWithIds.put(2131363648, 51);
        sViewsWithIds.put(2131362632, 52);
        sViewsWithIds.put(2131363964, 53);
        sViewsWithIds.put(2131363963, 54);
        sViewsWithIds.put(2131363196, 55);
        sViewsWithIds.put(2131363845, 56);
        sViewsWithIds.put(2131363965, 57);
        sViewsWithIds.put(2131363833, 58);
        sViewsWithIds.put(2131363832, 59);
        sViewsWithIds.put(2131362014, 60);
        sViewsWithIds.put(2131362622, 61);
        sViewsWithIds.put(2131363949, 62);
        sViewsWithIds.put(2131363950, 63);
    }

    public ActivityConfirmorderBindingImpl(sn bindingComponent, View root) {
        // The count 64 is one more than the highest slot, 63.
        this(bindingComponent, root, g(bindingComponent, root, 64, sViewsWithIds));
    }
    private ActivityConfirmorderBindingImpl(sn bindingComponent, View root, Object[] bindings) {
        // Arguments that share a type, such as the many TextViews, compile in any order. The slot
        // numbers are the only thing tying each field to the right view. The root at slot 0 is not
        // passed up.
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
        // The views cleared here are exactly the seven that receive the listener in a(): rightIcon
        // 1, freightLabel 2, priceLayout 3, goodsLayout 4, remarkLayout 5, couponLayout 6 and
        // addressLayout 7.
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
                // Flag 1 forces the first a() run through the 0x3 mask, so the listener is applied
                // once even if it was never set.
                mDirtyFlags = 0x2L;
        }
        i();
    }

    @Override
    public boolean d() {
        // This uses the same lock as the writers, so a flag raised on another thread is visible
        // here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        // The listener is stored before the flag is raised, so an a() that clears the flag reads
        // this listener.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers see property 1 change before i() is called.
        notifyPropertyChanged(1);
        i();
    }

    @Override
    public void a() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and clear in one locked step, so a flag raised after this stays set for the
            // next run.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        // All seven views get the same instance, including null, so the handler has to tell them
        // apart by the view it receives. submitButton is not among them.
        if ((dirtyFlags & 0x3L) != 0) {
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
