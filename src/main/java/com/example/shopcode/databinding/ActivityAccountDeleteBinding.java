package com.example.shopcode.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Views of activity_account_delete: btn asks to delete the account, crc closes the screen.
 */
public abstract class ActivityAccountDeleteBinding extends ViewDataBinding {

    public final TextView btn;
    public final ImageView crc;

    public ActivityAccountDeleteBinding(Object bindingComponent, View root, int localFieldCount,
            TextView btn, ImageView crc) {
        super(bindingComponent, root, localFieldCount);
        this.btn = btn;
        this.crc = crc;
    }
}
