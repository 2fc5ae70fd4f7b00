/*
 * Handles a bank-card pay response on the order detail screen. On code 1 it reads the order
 * number, query URL, phone and amount from the bean. It then opens a BankPaySmsCheckPopup for SMS
 * confirmation, wired to a BankPayResultListener for the same activity. Other codes only toast the
 * server message.
 */
package com.example.shopcode.activity.order;

import android.view.Gravity;
import com.example.shopcode.R;
import com.example.shopcode.beans.PayBean;
import com.example.shopcode.popup.BankPaySmsCheckPopup;

import razerdp.basepopup.BasePopupWindow;

import unnamed.BankPayResultListener;
import unnamed.ThrowingConsumer;
import unnamed.ToastUtils;

public class OrderDetailsBankSmsHandler implements ThrowingConsumer {
    public final OrderDetailsActivity activity;
    public final String payMode;

    public OrderDetailsBankSmsHandler(OrderDetailsActivity activity, String payMode) {
        this.activity = activity;
        this.payMode = payMode;
    }

    @Override
    public void accept(Object result) throws Exception {
        PayBean payBean=(PayBean)result;
        if (payBean.getCode()==1){
            String orderNumber = payBean.getData().getOrder_number();
            String queryUrl = payBean.getData().getQuery_url();
            String tel = payBean.getData().getTel();
            String payMoney = payBean.getData().getPay_money();
            // payMode is passed on unchanged from the constructor, so the popup works in whatever
            // mode the caller chose.
            BasePopupWindow window = new BankPaySmsCheckPopup(activity, this.payMode, orderNumber, queryUrl, true, tel, payMoney, new BankPayResultListener(activity));
            // 17 = Gravity.CENTER, shifted up by a dimension resource
            window.setPopupGravity(Gravity.CENTER);
            // getDimension returns pixels as a float; the int cast drops the fraction, and
            // negating it moves the centered popup up by that many pixels.
            window.setOffsetY(-(int) activity.getResources().getDimension(R.dimen.popup_offset_y));
            window.showPopupWindow();
        }else {
            ToastUtils.show(payBean.getMsg());
        }
    }

}
