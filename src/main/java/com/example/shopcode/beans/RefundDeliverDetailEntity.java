/*
 * Wraps a list of LogisticsBean.LogisticsMessageData items two levels deep. Callers reach it with
 * entity.getData().getData(), and either step can return null if it was never set.
 */
package com.example.shopcode.beans;

import java.util.List;

public class RefundDeliverDetailEntity extends BaseBean {
    public RefundDeliverDetail data;

    public RefundDeliverDetail getData() {
        return this.data;
    }

    public void setData(RefundDeliverDetail data) {
        this.data = data;
    }

    /**
     * Non-static inner class, so creating one requires an enclosing RefundDeliverDetailEntity
     * instance.
     */
    public class RefundDeliverDetail {
        public List<LogisticsBean.LogisticsMessageData> data;

        public RefundDeliverDetail() {
        }

        public List<LogisticsBean.LogisticsMessageData> getData() {
            return this.data;
        }

        public void setData(List<LogisticsBean.LogisticsMessageData> data) {
            this.data = data;
        }
    }
}
