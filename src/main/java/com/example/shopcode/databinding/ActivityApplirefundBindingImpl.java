/*
 * Binds the refund-application layout's views and attaches one click listener to submitButton. The
 * static table maps 34 view ids to slots 2 through 35 of a 36-slot array that mapBindings fills
 * from the root. The private constructor then hands those slots to the superclass in its parameter
 * order. A dirty-flag word guarded by this object's lock links the methods: the constructor and
 * setClickListener set bits and call requestRebind, executeBindings takes and clears the bits, and
 * hasPendingBindings reports whether any bit is still set.
 */
package com.example.shopcode.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import com.hjq.shape.R;


public class ActivityApplirefundBindingImpl extends ActivityApplirefundBinding {

    /**
     * Shared by every instance; slot 0 (the root) and slot 1 have no entry here, so mapBindings
     * places them without an id lookup.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // view ids mapped to their slot in the bindings array
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.line, 2);
        sViewsWithIds.put(R.id.refund_type_group, 3);
        sViewsWithIds.put(R.id.text_view19, 4);
        sViewsWithIds.put(R.id.text_view20, 5);
        sViewsWithIds.put(R.id.text_view33, 6);
        sViewsWithIds.put(R.id.receive_state_group, 7);
        sViewsWithIds.put(R.id.text_view31, 8);
        sViewsWithIds.put(R.id.text_view30, 9);
        sViewsWithIds.put(R.id.text_view29, 10);
        sViewsWithIds.put(R.id.reason_group, 11);
        sViewsWithIds.put(R.id.text_view17, 12);
        sViewsWithIds.put(R.id.text_view16, 13);
        sViewsWithIds.put(R.id.word_count_text, 14);
        sViewsWithIds.put(R.id.money_group, 15);
        sViewsWithIds.put(R.id.text_view18, 16);
        sViewsWithIds.put(R.id.amount_text, 17);
        sViewsWithIds.put(R.id.amount_group, 18);
        sViewsWithIds.put(R.id.text_view15, 19);
        sViewsWithIds.put(R.id.text_view28, 20);
        sViewsWithIds.put(R.id.text_view26, 21);
        sViewsWithIds.put(R.id.text_view27, 22);
        sViewsWithIds.put(R.id.content, 23);
        sViewsWithIds.put(R.id.text_view32, 24);
        sViewsWithIds.put(R.id.image_list, 25);
        sViewsWithIds.put(R.id.money_input_group, 26);
        sViewsWithIds.put(R.id.text_view24, 27);
        sViewsWithIds.put(R.id.text_view25, 28);
        sViewsWithIds.put(R.id.text_view23, 29);
        sViewsWithIds.put(R.id.description_group, 30);
        sViewsWithIds.put(R.id.content_edit_text, 31);
        sViewsWithIds.put(R.id.goods_reason_group, 32);
        sViewsWithIds.put(R.id.number_two, 33);
        sViewsWithIds.put(R.id.text_view21, 34);
        sViewsWithIds.put(R.id.amount_input_title, 35);
    }

    public ActivityApplirefundBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Allocates 36 slots, which is the highest slot in the table, 35, plus one, and passes the
        // filled array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sViewsWithIds));
    }
    private ActivityApplirefundBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 as localFieldCount means no observable fields are tracked; each cast must
        // match the real class of the view in that slot, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[35]
            , (android.widget.EditText) bindings[23]
            , (android.widget.EditText) bindings[31]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[30]
            , (android.widget.TextView) bindings[33]
            , (com.example.shopcode.views.font.DingTextView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[34]
            , (com.example.shopcode.views.font.DingTextView) bindings[1]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[14]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        // The tags of the root and this view are cleared once mapping is done; the root then
        // stores the binding itself under the dataBinding key, so the binding can be looked up
        // from the view.
        this.submitButton.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
                // The mDirtyFlags field initializer runs after the superclass constructor returns,
                // so this line replaces its all-ones start value with flag 1 alone. The first
                // executeBindings pass therefore sets the listener even if setClickListener was
                // never called, and in that case it calls setOnClickListener(null).
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the writers use, so a bit set on another thread is
        // seen; the result stays true from construction until the first executeBindings pass.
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
        synchronized(this) {
            // Sets flag 0; two calls before a rebind just set the same bit again, and only the
            // latest listener is applied.
            mDirtyFlags |= 0x1L;
        }
        // Tells registered property-change callbacks that property id 1 changed, then schedules a
        // rebind instead of applying the listener at once.
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags in one locked step, so a setter that runs after this point
        // sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        // Mask 0x3 covers both flags: 0x2 after construction, 0x1 after setClickListener and 0x3
        // with both pending all give a nonzero result, while 0 skips the call.
        if ((dirtyFlags & 0x3L) != 0) {
            this.submitButton.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
