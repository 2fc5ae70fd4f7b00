/*
 * Registration hint popup whose three buttons get listener objects that each receive this popup.
 * Cancel gets a BindClickListener, OK gets a PopupConfirmListener that also carries the caller's
 * listener, and the close icon gets a CancelClickListener.
 */
package com.example.shopcode.popup;

import android.content.Context;
import android.view.View;

import com.example.shopcode.R;

import razerdp.basepopup.BasePopupWindow;

import unnamed.BindClickListener;
import unnamed.CancelClickListener;
import unnamed.PopupConfirmListener;

/**
 * 注册提示弹窗
 * */
public class RegisterHintPopup extends BasePopupWindow {
    public static final int DEFAULT_FLAG = 0;

    public RegisterHintPopup(Context context, View.OnClickListener listener) {
        super(context, 0, 0);
        setContentView(R.layout.popup_register_hint);
        getContentView().findViewById(R.id.cancel_text).setOnClickListener(new BindClickListener(this));
        getContentView().findViewById(R.id.ok_text).setOnClickListener(new PopupConfirmListener(this,listener));
        getContentView().findViewById(R.id.close_icon).setOnClickListener(new CancelClickListener(this));
    }
}
