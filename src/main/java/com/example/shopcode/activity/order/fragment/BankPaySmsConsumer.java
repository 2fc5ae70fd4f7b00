/*
 * Handles the server reply to a bank-card payment request. A code of 1 opens a centered SMS check
 * popup built from the reply's order number, query URL, phone and amount, and hands it a
 * BankPaySmsCallback tied to the fragment. Any other code shows the server message as a toast.
 */
package com.example.shopcode.activity.order.fragment;

import android.view.Gravity;
import com.example.shopcode.R;
import com.example.shopcode.beans.PayBean;
import com.example.shopcode.popup.BankPaySmsCheckPopup;

import razerdp.basepopup.BasePopupWindow;

import unnamed.BankPaySmsCallback;
import unnamed.ThrowingConsumer;
import unnamed.ToastUtils;

public class BankPaySmsConsumer implements ThrowingConsumer<Object> {
    public final OrderFragment fragment;
    public final String payMethod;

    public BankPaySmsConsumer(OrderFragment fragment, String payMethod) {
        this.fragment = fragment;
        this.payMethod = payMethod;
    }

    @Override
    public void accept(Object o) throws Exception {
        PayBean payBean = (PayBean) o;
        if (payBean.getCode() == 1) {
            BasePopupWindow popup = new BankPaySmsCheckPopup(fragment.getActivity(),
                    payMethod,
                    payBean.getData().getOrder_number(),
                    payBean.getData().getQuery_url(),
                    true,
                    payBean.getData().getTel(),
                    payBean.getData().getPay_money(),
                    new BankPaySmsCallback(fragment));
            popup.setPopupGravity(Gravity.CENTER);
            // Moves the popup up by the popup_offset_y dimension. getDimension returns pixels,
            // which are truncated to int and negated, so 24.6px becomes an offset of -24.
            popup.setOffsetY(-((int) fragment.getResources().getDimension(R.dimen.popup_offset_y)));
            popup.showPopupWindow();
        } else {
            ToastUtils.show(payBean.getMsg());
        }
    }
}
