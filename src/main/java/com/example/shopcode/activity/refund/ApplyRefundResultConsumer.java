/*
 * Handles the submit-refund response. The server message is always toasted. On code 1 it posts
 * ApplyRefundEvent, which makes FastRefundOrderActivity reload from its first page, then opens
 * RefundDetailsActivity with the same order_id and finishes this screen.
 */
package com.example.shopcode.activity.refund;

import android.content.Intent;

import com.example.shopcode.beans.BaseBean;
import com.example.shopcode.event.ApplyRefundEvent;

import org.greenrobot.eventbus.EventBus;

import unnamed.ThrowingConsumer;
import unnamed.ToastUtils;

public class ApplyRefundResultConsumer implements ThrowingConsumer {
    public final ApplyRefundActivity activity;

    public ApplyRefundResultConsumer(ApplyRefundActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        BaseBean entity = (BaseBean) o;
        ToastUtils.show(entity.getMsg());
        if (entity.getCode() == 1) {
            EventBus.getDefault().post(new ApplyRefundEvent());
            Intent intent2 = new Intent(activity, RefundDetailsActivity.class);
            intent2.putExtra("order_id", activity.orderId);
            activity.startActivity(intent2);
            activity.finish();
        }
    }
}
