/*
 * Handles the refund delivery detail reply. When the code is 1 it rewrites each logistics entry's
 * status in place and hands the same list to the popup's logisticsAdapter; otherwise it shows the
 * server message as a toast. The popup is held only to reach that adapter.
 */
package com.example.shopcode.popup;

import com.example.shopcode.beans.LogisticsBean;
import com.example.shopcode.beans.RefundDeliverDetailEntity;

import unnamed.ThrowingConsumer;
import unnamed.ToastUtils;

public class RefundDeliverDetailConsumer implements ThrowingConsumer {
    private final RefundDeliverDetailPopup popup;

    public RefundDeliverDetailConsumer(RefundDeliverDetailPopup dialog) {
        popup = dialog;
    }

    @Override
    public void accept(Object o) throws Exception {
        RefundDeliverDetailEntity deliverDetailEntity = (RefundDeliverDetailEntity) o;
        int code = deliverDetailEntity.getCode();
        if (code == 1) {
            // 将物流状态转换为展示文案
            for (int i = 0; i < deliverDetailEntity.getData().getData().size(); i++) {
                // Statuses are matched exactly: 揽收 becomes 已揽件, 在途 becomes 运输中, 派件 becomes 派件中 and
                // 签收 becomes 已签收. Any other value, including null because equals is called on the
                // literal, is left unchanged. Each element must be a
                // LogisticsBean.LogisticsMessageData or the cast throws.
                if ("揽收".equals(((LogisticsBean.LogisticsMessageData) deliverDetailEntity.getData().getData().get(i)).getStatus())) {
                    ((LogisticsBean.LogisticsMessageData) deliverDetailEntity.getData().getData().get(i)).setStatus("已揽件");
                } else if ("在途".equals(((LogisticsBean.LogisticsMessageData) deliverDetailEntity.getData().getData().get(i)).getStatus())) {
                    ((LogisticsBean.LogisticsMessageData) deliverDetailEntity.getData().getData().get(i)).setStatus("运输中");
                } else if ("派件".equals(((LogisticsBean.LogisticsMessageData) deliverDetailEntity.getData().getData().get(i)).getStatus())) {
                    ((LogisticsBean.LogisticsMessageData) deliverDetailEntity.getData().getData().get(i)).setStatus("派件中");
                } else if ("签收".equals(((LogisticsBean.LogisticsMessageData) deliverDetailEntity.getData().getData().get(i)).getStatus())) {
                    ((LogisticsBean.LogisticsMessageData) deliverDetailEntity.getData().getData().get(i)).setStatus("已签收");
                }
            }
            // Runs after the loop so the adapter receives the rewritten entries; an empty list
            // skips the loop and is set as it is.
            popup.logisticsAdapter.setList(deliverDetailEntity.getData().getData());
        } else {
            ToastUtils.show(deliverDetailEntity.getMsg());
        }
    }
}
