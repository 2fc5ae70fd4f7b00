/*
 * Fills the confirm-order screen from a single-product order preview. On code 1 it handles related
 * goods or the bottom panel, records the shipping hint, exclusion key, specs id and goods id, then
 * binds the order. When a usable address exists it also binds that address and loads the delivery
 * fee. Other codes toast the server message.
 */
package com.example.shopcode.activity.order;

import android.text.TextUtils;
import android.view.View;

import com.example.shopcode.beans.AddressBean;
import com.example.shopcode.beans.OrderindexBean;

import unnamed.ThrowingConsumer;
import unnamed.ToastUtils;

public class OrderIndexConsumer implements ThrowingConsumer {
    public final ConfirmOrderActivity activity;

    public OrderIndexConsumer(ConfirmOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object value) throws Exception {
        OrderindexBean orderindexBean = (OrderindexBean) value;
        if (orderindexBean.getCode() == 1) {
            activity.discountLayout.setVisibility(View.VISIBLE);
            if (orderindexBean.getData().getRelation() != null && orderindexBean.getData().getRelation().size() > 0) {
                ConfirmOrderActivity.showExtraGoods(activity, orderindexBean.getData().getRelation());
            } else {
                // Without related goods, the bottom panel is shown only when groupBuyFlag is null
                // or empty.
                if (TextUtils.isEmpty(activity.groupBuyFlag)){
                    activity.bottomPanelLayout.setVisibility(View.VISIBLE);
                }
            }
            activity.freeShippingThreshold = orderindexBean.getData().getFareBatchHint();
            // The key is the goods id, a colon and the specs id, such as "12:3".
            activity.ignoredRecommendKeys.add(orderindexBean.getData().getId() + ":" + orderindexBean.getData().getSpecs_id());
            activity.pendingNote = orderindexBean.getData().getSpecs_id();
            activity.alternateGoodsId = orderindexBean.getData().getId();
            OrderindexBean.Orderindex data = orderindexBean.getData();
            // The address counts only when it is non-null with a non-empty id. The order is then
            // bound with a title made of the address name and a fixed suffix; otherwise the title
            // is empty and the address area is hidden.
            if (data.getAddress() != null && !TextUtils.isEmpty(data.getAddress().getId())) {
                activity.setAddressVisible(true);
                AddressBean address = data.getAddress();
                String title = address.getName() + "的商品";
                activity.firstAddressId = address.getId();
                // The order is bound before the address, and the delivery fee is loaded last using
                // the stored address id.
                activity.bindSingleOrder(title, data.getSpecs(), data);
                activity.bindFirstAddress(address);
                activity.loadDeliveryFee(activity.firstAddressId, false);
            } else {
                activity.setAddressVisible(false);
                activity.bindSingleOrder("", data.getSpecs(), data);
            }
        } else {
            ToastUtils.show(orderindexBean.getMsg());
        }
    }
}
