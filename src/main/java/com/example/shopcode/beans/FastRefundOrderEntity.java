/*
 * Wraps a list of MyOrderEntity.OrderInfo under data.content, one level deeper than a plain list.
 */
package com.example.shopcode.beans;

import java.util.List;

/**
 * 待发货快速退款
 */

public class FastRefundOrderEntity extends BaseBean{

    private FastRefundOrder data;

    public FastRefundOrder getData() {
        return data;
    }

    public void setData(FastRefundOrder data) {
        this.data = data;
    }

    /**
     * Static nested, so it can be built without an enclosing entity, and content is null until
     * set.
     */
    public static class FastRefundOrder {
        private List<MyOrderEntity.OrderInfo> content;

        public List<MyOrderEntity.OrderInfo> getContent() {
            return content;
        }

        public void setContent(List<MyOrderEntity.OrderInfo> content) {
            this.content = content;
        }
    }
}
