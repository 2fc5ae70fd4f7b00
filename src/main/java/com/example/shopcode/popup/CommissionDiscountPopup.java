/*
 * Shows a centered, static commission discount popup. The only wiring is a close image that is
 * given a CancelClickListener.
 */
package com.example.shopcode.popup;

import android.content.Context;
import android.widget.ImageView;

import com.example.shopcode.R;
import com.lxj.xpopup.core.CenterPopupView;

import unnamed.CancelClickListener;
import unnamed.PopupSizeUtils;

public class CommissionDiscountPopup extends CenterPopupView {

    public static final int DEFAULT_FLAG = 0;

    public CommissionDiscountPopup(Context context) {
        super(context);
    }

    /**
     * Caps the popup at 90% of the screen height.
     */
    public int getMaxHeight() {
        return (int) (PopupSizeUtils.getScreenHeight(getContext()) * .9f);
    }

    public int getImplLayoutId() {
        return R.layout.popup_commission_discount;
    }

    public void onCreate() {
        ImageView mCancelBtn = findViewById(R.id.iv_close);
        mCancelBtn.setOnClickListener((new CancelClickListener(this)));
    }

    public void onShow() {
        super.onShow();
    }

    public void onDismiss() {
        super.onDismiss();
    }
}
