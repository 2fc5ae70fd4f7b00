/*
 * Holds the set-login-password screen's views in final fields: four edit fields, two show-password
 * icons, a title and two submit or save text views. It also holds the click listener that the
 * subclass applies to the icons, and the subclass supplies setClickListener and the rebind logic.
 */
package com.example.shopcode.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivitySetLoginPasswordBinding extends ViewDataBinding 
    {

    /**
     * Implementations store the listener in mClickListener and schedule a rebind. The views change
     * only when that rebind runs.
     */
    public abstract void setClickListener (android.view.View.OnClickListener clickListener);
    public final android.widget.EditText etPassword;
    public final android.widget.EditText etConfirmPassword;
    public final android.widget.EditText etOldPassword;
    public final android.widget.EditText etPhone;
    public final android.widget.ImageView ivShowPassword;
    public final android.widget.ImageView ivShowConfirmPassword;
    public final com.soltenor.junelibrary.widget.NoMultiClickTextView tvSubmit;
    public final android.widget.TextView tvTitle;
    public final com.soltenor.junelibrary.widget.NoMultiClickTextView tvSave;

    /**
     * After super, each view is copied into its field. Callers must pass the views in exactly this
     * parameter order.
     */
    public ActivitySetLoginPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText etPassword, android.widget.EditText etConfirmPassword, android.widget.EditText etOldPassword, android.widget.EditText etPhone, android.widget.ImageView ivShowPassword, android.widget.ImageView ivShowConfirmPassword, com.soltenor.junelibrary.widget.NoMultiClickTextView tvSubmit, android.widget.TextView tvTitle, com.soltenor.junelibrary.widget.NoMultiClickTextView tvSave) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etPassword = etPassword;
        this.etConfirmPassword = etConfirmPassword;
        this.etOldPassword = etOldPassword;
        this.etPhone = etPhone;
        this.ivShowPassword = ivShowPassword;
        this.ivShowConfirmPassword = ivShowConfirmPassword;
        this.tvSubmit = tvSubmit;
        this.tvTitle = tvTitle;
        this.tvSave = tvSave;
    }

    /**
     * Read by executeBindings at rebind time. Assigning it directly sets no dirty bit, so only
     * setClickListener makes the views pick it up.
     */
    public android.view.View.OnClickListener mClickListener;
}
