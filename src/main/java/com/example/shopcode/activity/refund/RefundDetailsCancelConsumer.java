/*
 * Handles the cancel-refund response. The message is always toasted. On code 1 it posts
 * CancelRefundEvent, which makes FastRefundOrderActivity reset to its first page and reload, and
 * the details screen finishes.
 */
package com.example.shopcode.activity.refund;

import com.example.shopcode.beans.BaseBean;
import com.example.shopcode.event.CancelRefundEvent;

import org.greenrobot.eventbus.EventBus;

import unnamed.ThrowingConsumer;
import unnamed.ToastUtils;

public class RefundDetailsCancelConsumer implements ThrowingConsumer {
    public final RefundDetailsActivity activity;

    public RefundDetailsCancelConsumer(RefundDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        BaseBean baseBean = (BaseBean) o;
        ToastUtils.show(baseBean.getMsg());
        if (baseBean.getCode() == 1) {
            EventBus.getDefault().post(new CancelRefundEvent());
            activity.finish();
        }
    }
}
