/*
 * Holds the common-problem list. The answer nests the list one level deep: data holds a
 * FastRefund, whose content holds the FastRefundList rows.
 */
package com.example.shopcode.beans;

import java.io.Serializable;
import java.util.List;

/** Answer of order/problem/list. */
public class FastRefundEntity extends BaseBean {
    private FastRefund data;

    public FastRefund getData() {
        return data;
    }

    public void setData(FastRefund data) {
        this.data = data;
    }

    public static class FastRefund implements Serializable {
        /**
         * The rows are reached through getData().getContent(); either level may be null until set.
         */
        private List<FastRefundList> content;

        public List<FastRefundList> getContent() {
            return content;
        }

        public void setContent(List<FastRefundList> content) {
            this.content = content;
        }
    }

    /** One common problem. */
    public static class FastRefundList implements Serializable {
        /**
         * The id is kept as a string next to the display name of the problem.
         */
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
