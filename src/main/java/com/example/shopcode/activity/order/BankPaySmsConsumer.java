/*
 * Handles the bank card payment response on the confirm-order screen, and dismisses loading first
 * on every path. Code 1 opens a BankPaySmsCheckPopup. The popup gets the constructor's pay token,
 * the response's order number, query URL, phone and amount, plus activity.singleGoods and a
 * ConfirmOrderPopupListener. Any other code shows the server's msg and moves to the order detail.
 */
package com.example.shopcode.activity.order;

import android.view.Gravity;
import com.example.shopcode.R;
import com.example.shopcode.beans.PayBean;
import com.example.shopcode.popup.BankPaySmsCheckPopup;

import razerdp.basepopup.BasePopupWindow;

import unnamed.ConfirmOrderPopupListener;
import unnamed.ThrowingConsumer;
import unnamed.ToastUtils;

public class BankPaySmsConsumer implements ThrowingConsumer<PayBean> {

    public final ConfirmOrderActivity activity;
    public final String payToken;

    public BankPaySmsConsumer(ConfirmOrderActivity activity, String payToken) {
        this.activity = activity;
        this.payToken = payToken;
    }

    @Override
    public void accept(PayBean payBean) throws Exception {
        activity.dismissLoading();

        if (payBean.getCode() == 1) {
            BasePopupWindow popup = new BankPaySmsCheckPopup(
                    activity,
                    payToken,
                    payBean.getData().getOrder_number(),
                    payBean.getData().getQuery_url(),
                    activity.singleGoods,
                    payBean.getData().getTel(),
                    payBean.getData().getPay_money(),
                    new ConfirmOrderPopupListener(activity));
            // centered, shifted up
            popup.setPopupGravity(Gravity.CENTER);
            // A negative Y offset lifts the centered popup by the leading_edge_15 dimension;
            // getDimension returns float pixels, and the cast truncates them.
            popup.setOffsetY(-(int) activity.getResources().getDimension(R.dimen.leading_edge_15));
            popup.showPopupWindow();
        } else {
            ToastUtils.show(payBean.getMsg());
            ConfirmOrderActivity.openOrderDetail(activity);
        }
    }
}
