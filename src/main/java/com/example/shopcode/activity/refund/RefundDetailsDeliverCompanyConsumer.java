/*
 * Handles the delivery-company lookup for a return. The confirm popup for orderNo opens in both
 * outcomes: on code 1 with the logistics value from the response, otherwise after a toast with an
 * empty string in its place.
 */
package com.example.shopcode.activity.refund;

import com.example.shopcode.beans.DeliverCompanyEntity;

import unnamed.ThrowingConsumer;
import unnamed.ToastUtils;

public class RefundDetailsDeliverCompanyConsumer implements ThrowingConsumer {
    public final RefundDetailsActivity activity;
    /**
     * Order number captured when the lookup starts and handed unchanged to the popup.
     */
    public final String orderNo;

    public RefundDetailsDeliverCompanyConsumer(RefundDetailsActivity activity, String orderNo) {
        this.activity = activity;
        this.orderNo = orderNo;
    }

    @Override
    public void accept(Object o) throws Exception {
        DeliverCompanyEntity deliverCompanyEntity = (DeliverCompanyEntity) o;
        if (deliverCompanyEntity.getCode() == 1) {
            RefundDetailsActivity.showDeliverCompanyConfirmPopup(activity, orderNo, deliverCompanyEntity.getData().getLogistics());
        } else {
            ToastUtils.show(deliverCompanyEntity.getMsg());
            RefundDetailsActivity.showDeliverCompanyConfirmPopup(activity, orderNo, "");
        }
    }
}
