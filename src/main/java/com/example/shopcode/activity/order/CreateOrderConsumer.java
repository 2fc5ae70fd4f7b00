/*
 * Handles the create-order response. Code 1 opens order details, posts a zero-buy success event
 * and closes the screen. Code 123 opens the pay dialog for the new order instead. Other codes
 * toast the server message. Loading is hidden before any of these branches run.
 */
package com.example.shopcode.activity.order;

import android.content.Intent;

import com.example.shopcode.beans.CreateOrderEntity;
import com.example.shopcode.event.ExchangeZeroBuyGoodsSuccessEvent;

import unnamed.ThrowingConsumer;
import unnamed.ToastUtils;

public class CreateOrderConsumer implements ThrowingConsumer {
    public final ConfirmOrderActivity activity;

    public CreateOrderConsumer(ConfirmOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object value) throws Exception {
        CreateOrderEntity createOrderEntity = (CreateOrderEntity) value;
        activity.dismissLoading();
        if (createOrderEntity.getCode() == 1) {
            StringBuilder builder = new StringBuilder();
            // Joins the returned ids with commas, appending one after each; ids 7 and 9 become
            // "7,9," before the trim.
            for (int i = 0; i < createOrderEntity.getData().size(); i++) {
                builder.append(createOrderEntity.getData().get(i) + ",");
            }
            // Removes the trailing comma, giving "7,9". This needs at least one id, since an empty
            // list makes the index -1.
            builder.deleteCharAt(builder.length() - 1);
            activity.orderId = builder.toString();
            // The joined id string is passed as the order_id extra, so one screen opens for all
            // the new orders.
            Intent intent = new Intent(activity, OrderDetailsActivity.class);
            intent.putExtra("order_id", activity.orderId);
            activity.startActivity(intent);
            // The event is posted before finish(), so listeners hear of the success while this
            // activity is still alive.
            org.greenrobot.eventbus.EventBus.getDefault().post(new ExchangeZeroBuyGoodsSuccessEvent());
            activity.finish();
        } else if (createOrderEntity.getCode() == 123) {
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < createOrderEntity.getData().size(); i++) {
                builder.append(createOrderEntity.getData().get(i) + ",");
            }
            builder.deleteCharAt(builder.length() - 1);
            activity.orderId = builder.toString();
            activity.showPayDialog(activity.orderId);
        } else {
            ToastUtils.show(createOrderEntity.getMsg());
        }
    }
}
