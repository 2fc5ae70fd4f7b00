/*
 * Shows a hint that gift coupons were claimed automatically, with the passed value in the text,
 * and closes itself two seconds later if it is still showing.
 */
package com.example.shopcode.popup;

import android.content.Context;
import android.widget.TextView;

import com.example.shopcode.R;

import razerdp.basepopup.BasePopupWindow;

/**
 * 优惠券提示
 *
 */
public class CouponUseHintPopup extends BasePopupWindow {

    public TextView hintView;
    public String couponName;

    public CouponUseHintPopup(Context context, String couponName) {
        super(context, 0, 0);

        setContentView(R.layout.c_coupon_use_hint);

        this.couponName = couponName;

        hintView = findViewById(R.id.hintView);
        // The passed value sits right before the measure word for coupons, so the text reads as a
        // number of gift coupons.
        hintView.setText("已为您自动领取" + couponName + "张礼金券，下单更优惠");

        // The timer is posted on the hint view when the popup is built, not when it is shown;
        // dismiss runs only while the popup is showing, and any exception it throws is printed and
        // swallowed.
        hintView.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    if (isShowing()) {
                        dismiss(true);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }, 2000L);

    }
}
