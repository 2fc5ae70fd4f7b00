package com.example.shopcode.popup;

import android.content.Context;

import razerdp.basepopup.BasePopupWindow;

/**
 *  平台优惠券展示
 * */
public class PlatformCouponDisplayPopup extends BasePopupWindow {
    /**
     * Protected; built on the given context, with no content view.
     */
    protected PlatformCouponDisplayPopup(Context context) {
        super(context, 0, 0);
    }
}
