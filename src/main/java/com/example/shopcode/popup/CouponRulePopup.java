/*
 * Shows the coupon rule layout as a popup and sends taps on its cancel view to this popup's
 * onClick through a BindClickListener wrapper.
 */
package com.example.shopcode.popup;

import android.content.Context;
import android.view.View;

import com.example.shopcode.R;

import razerdp.basepopup.BasePopupWindow;

import unnamed.BindClickListener;

/**
 * 优惠券规则
 *
 */
public class CouponRulePopup extends BasePopupWindow implements View.OnClickListener {

    public CouponRulePopup(Context context) {
        super(context, 0, 0);

        setContentView(R.layout.c_coupon_rule);
        // The wrapper holds this popup, so the tap arrives in onClick below.
        findViewById(R.id.cancelView).setOnClickListener(new BindClickListener(this));
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
    }
}
