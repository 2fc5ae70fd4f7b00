package com.example.shopcode.popup;

import razerdp.basepopup.BasePopupWindow;

/**
 *  平台优惠券展示
 * */
public class PlatformCouponDisplayPopup extends BasePopupWindow {
    /**
     * Protected, and passes a null context with no content view.
     */
    protected PlatformCouponDisplayPopup() {
        super((android.content.Context) null, 0, 0);
    }
}
