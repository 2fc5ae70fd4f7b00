/*
 * Share-code popup. The constructor passes the context and code to ShareCodeUtils.handleCode
 * before wiring the buttons, and outside touches do not dismiss the popup. The close icon
 * dismisses directly, while the friend-code and friend-link rows get a CancelClickListener and a
 * BindClickListener bound to this popup.
 */
package com.example.shopcode.popup;

import android.content.Context;

import com.example.shopcode.R;

import razerdp.basepopup.BasePopupWindow;

import unnamed.BindClickListener;
import unnamed.CancelClickListener;
import unnamed.ShareCodeUtils;

/**
 * 分享码弹窗
 * */
public class ShareCodePopup extends BasePopupWindow {
    public Context context;
    public String shareCode;
    public ShareCodePopup(Context context, String shareCode) {
        super(context, 0, 0);
        this.context = context;
        this.shareCode = shareCode;
        setContentView(R.layout.dialog_share_layout);
        setOutSideDismiss(false);
        ShareCodeUtils.handleCode(this.context,shareCode);
        findViewById(R.id.close_icon).setOnClickListener((v) -> {
            dismiss(true);
        });
        findViewById(R.id.friend_code).setOnClickListener(new CancelClickListener(this));
        findViewById(R.id.friend_link).setOnClickListener(new BindClickListener(this));
    }
}
