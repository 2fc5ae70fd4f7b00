/*
 * Inflates the permission description layout and puts the constructor's message into its text view
 * once. The view isn't kept in a field, so this class gives no way to change the text later.
 */
package com.soltenor.junelibrary.popup;

import android.content.Context;
import android.widget.TextView;

import com.soltenor.junelibrary.R;

import razerdp.basepopup.BasePopupWindow;

public class PermissionPopup extends BasePopupWindow {
    public PermissionPopup(Context context,String message) {
        super(context, 0, 0);
        setContentView(R.layout.permission_description_popup);
        TextView textView = findViewById(R.id.tv_permission_description_message);
        textView.setText(message);
    }
}
