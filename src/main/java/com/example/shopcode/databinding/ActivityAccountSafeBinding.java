package com.example.shopcode.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Views of activity_account_safe: the row that sets the login password (confirm_btn) and the row
 * that opens account deletion (delete_account_icon). setClickListener gives both the listener.
 */
public abstract class ActivityAccountSafeBinding extends ViewDataBinding {

    public final TextView confirmBtn;
    public final TextView deleteAccountIcon;

    public View.OnClickListener mClickListener;

    public ActivityAccountSafeBinding(Object bindingComponent, View root, int localFieldCount,
            TextView confirmBtn, TextView deleteAccountIcon) {
        super(bindingComponent, root, localFieldCount);
        this.confirmBtn = confirmBtn;
        this.deleteAccountIcon = deleteAccountIcon;
    }

    public abstract void setClickListener(View.OnClickListener clickListener);
}
