/*
 * Holds the views of the new-address form, which ActivityAddaddressBindingImpl fills in the order
 * of the constructor's parameters. It also holds three alias fields that point at the same
 * EditText objects as nameEdit, phoneEdit and detailAddressEdit. The subclass's setClickListener
 * stores the listener in mClickListener and applies it in its binding pass.
 */
package com.example.shopcode.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

/**
 * Views of activity_addaddress (the new-address form). The address-recognition consumer names
 * three inputs differently: personName is nameEdit, phoneNumber is phoneEdit and detailAddress is
 * detailAddressEdit.
 */
public abstract class ActivityAddaddressBinding extends ViewDataBinding {

    public final LinearLayout advancedLayout;
    /** The "more settings" toggle (id open_advanced); its arrow shows the open state. */
    public final TextView advancedToggle;
    public final TextView btnAddSave;
    public final SwitchCompat defaultSwitch;
    public final EditText detailAddressEdit;
    public final EditText doorplateEdit;
    public final ImageView editClear;
    /** The "recognise" button (id identify). */
    public final TextView identifyButton;
    public final EditText identifyEdit;
    public final ImageView ivMap;
    public final EditText nameEdit;
    public final EditText phoneEdit;
    public final TextView regionText;
    public final RelativeLayout rlAddrChoice;

    /**
     * These aliases have no parameter of their own; the constructor copies them from the edit
     * fields, so text read or written through either name concerns the same view.
     */
    public final EditText personName;
    public final EditText phoneNumber;
    public final EditText detailAddress;

    /** Set through setClickListener; executeBindings gives it to every clickable view. */
    public View.OnClickListener mClickListener;

    /**
     * The parameter order must match the casts in ActivityAddaddressBindingImpl, which passes the
     * views in the order of its sViewsWithIds slots 1 to 14.
     */
    public ActivityAddaddressBinding(Object bindingComponent, View root, int localFieldCount,
            LinearLayout advancedLayout, TextView advancedToggle, TextView btnAddSave,
            SwitchCompat defaultSwitch, EditText detailAddressEdit, EditText doorplateEdit,
            ImageView editClear, TextView identifyButton, EditText identifyEdit, ImageView ivMap,
            EditText nameEdit, EditText phoneEdit, TextView regionText, RelativeLayout rlAddrChoice) {
        super(bindingComponent, root, localFieldCount);
        this.advancedLayout = advancedLayout;
        this.advancedToggle = advancedToggle;
        this.btnAddSave = btnAddSave;
        this.defaultSwitch = defaultSwitch;
        this.detailAddressEdit = detailAddressEdit;
        this.doorplateEdit = doorplateEdit;
        this.editClear = editClear;
        this.identifyButton = identifyButton;
        this.identifyEdit = identifyEdit;
        this.ivMap = ivMap;
        this.nameEdit = nameEdit;
        this.phoneEdit = phoneEdit;
        this.regionText = regionText;
        this.rlAddrChoice = rlAddrChoice;
        this.personName = nameEdit;
        this.phoneNumber = phoneEdit;
        this.detailAddress = detailAddressEdit;
    }

    /**
     * Implementations store the listener and schedule the pass that attaches it to the clickable
     * views.
     */
    public abstract void setClickListener(View.OnClickListener clickListener);

}
