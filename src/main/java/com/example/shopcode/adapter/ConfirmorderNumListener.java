/*
 * Keeps the confirm-order screen in step with a row's quantity counter. Only onNumChanged acts: it
 * stores the new count in the row's ConfirmorderInfoBean. It then copies the count from the order
 * adapter into the matching entry of the activity's addedOrderItems. Finally it has
 * ConfirmOrderActivity recompute fare, totals and coupons. The step callbacks are empty.
 */
package com.example.shopcode.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.shopcode.activity.order.ConfirmOrderActivity;
import com.example.shopcode.beans.ConfirmorderInfoBean;
import com.example.shopcode.views.CartNumView;

import unnamed.ConfirmOrderCallback;

public class ConfirmorderNumListener implements CartNumView.CountChangeListener{

    public final ConfirmorderAdapter confirmorderAdapter;
    public final ConfirmorderInfoBean confirmorderInfo;
    public final BaseViewHolder viewHolder;

    public ConfirmorderNumListener(ConfirmorderAdapter confirmorderAdapter, ConfirmorderInfoBean confirmorderInfo, BaseViewHolder viewHolder) {
        this.confirmorderAdapter = confirmorderAdapter;
        this.confirmorderInfo = confirmorderInfo;
        this.viewHolder = viewHolder;
    }

    @Override
    public void onIncrease() {}

    @Override
    public void onNumChanged(int buyNum) {
        // The bean is updated before the listener check, so the row keeps the new count even when
        // no listener is set.
        confirmorderInfo.setBuy_num(buyNum);
        ConfirmorderAdapter.ConfirmOrderListener listener = confirmorderAdapter.listener;
        if(listener != null) {
            // The same index is used for both the order adapter's data and addedOrderItems, so the
            // two lists must keep the same order.
            int position = viewHolder.getAdapterPosition();
            // The listener must be a ConfirmOrderCallback, whose activity field supplies the
            // screen to update.
            ConfirmOrderActivity activity = ((ConfirmOrderCallback) listener).activity;
            //同步下单商品的数量
            if (activity.addedOrderItems.size() > position) {
                // Copies the adapter's buy_num at this position, and only when addedOrderItems is
                // long enough to hold it.
                activity.addedOrderItems.get(position).setBuy_num(activity.orderAdapter.getData().get(position).getBuy_num());
            }
            // Fare, totals and coupons (which refresh the pay price) follow in this order after every change.
            activity.updateFare();
            activity.updateTotals(true);
            activity.loadCoupons(true);
        }
    }

    @Override
    public void onDecrease() {}
}
