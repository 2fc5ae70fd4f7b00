/*
 * Finds the fourteen views of the new-address form by id, hands them to ActivityAddaddressBinding
 * and puts one click listener on six of them. setClickListener stores the listener in
 * mClickListener, sets flag 0x1 and requests a rebind. executeBindings takes and clears the flags
 * under the lock and gives the listener out when either bit of 0x3 is set. The switch, the edit
 * fields, regionText and advancedLayout get no listener here.
 */
package com.example.shopcode.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.example.shopcode.R;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of activity_addaddress with one variable, clickListener (flag 0x1); flag 0x2 is the
 * first pass after construction.
 */
public class ActivityAddaddressBindingImpl extends ActivityAddaddressBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers 1 to 14 fix the order of the casts in the constructor; open_advanced is
        // slot 2, read as advancedToggle, and identify is slot 8, read as identifyButton.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.advanced_layout, 1);
        sViewsWithIds.put(R.id.open_advanced, 2);
        sViewsWithIds.put(R.id.btn_add_save, 3);
        sViewsWithIds.put(R.id.default_switch, 4);
        sViewsWithIds.put(R.id.detail_address_edit, 5);
        sViewsWithIds.put(R.id.doorplate_edit, 6);
        sViewsWithIds.put(R.id.edit_clear, 7);
        sViewsWithIds.put(R.id.identify, 8);
        sViewsWithIds.put(R.id.identify_edit, 9);
        sViewsWithIds.put(R.id.iv_map, 10);
        sViewsWithIds.put(R.id.name_edit, 11);
        sViewsWithIds.put(R.id.phone_edit, 12);
        sViewsWithIds.put(R.id.region_text, 13);
        sViewsWithIds.put(R.id.rl_addr_choice, 14);
    }

    public long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityAddaddressBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 15 slots: the root in slot 0 plus the fourteen mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sViewsWithIds));
    }

    private ActivityAddaddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.SwitchCompat) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.RelativeLayout) bindings[14]
            );
        ((View) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // The first pass is marked by 0x2, so the six views receive mClickListener even if no
            // listener was set, in which case it is null.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the flags in one locked step keeps a listener set during the
            // view updates for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = mClickListener;
        // The first pass gives 0x2, a listener set before it gives 0x3, and one set later gives
        // 0x1; any of these reapplies the listener to all six views.
        if ((dirtyFlags & 0x3L) != 0) {
            this.advancedToggle.setOnClickListener(clickListener);
            this.btnAddSave.setOnClickListener(clickListener);
            this.editClear.setOnClickListener(clickListener);
            this.identifyButton.setOnClickListener(clickListener);
            this.ivMap.setOnClickListener(clickListener);
            this.rlAddrChoice.setOnClickListener(clickListener);
        }
    }
}
