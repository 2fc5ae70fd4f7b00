/*
 * Holds the Mine tab order counts per state as five strings inside one nested object.
 */
package com.example.shopcode.beans;

/**
 * 订单数量 (order/orderMun): per-state order counts shown as badges on the Mine tab. The counts
 * are strings; "0" hides a badge.
 */
public class OrderMunBean extends BaseBean {

    /**
     * This is null until set, so badge code has to check it before reading any count.
     */
    private OrderMun data;

    public OrderMun getData() {
        return data;
    }

    public void setData(OrderMun data) {
        this.data = data;
    }

    /**
     * Each count is text; hiding a badge depends on comparing it with "0" as a string, and a null
     * count is neither "0" nor a number.
     */
    public static class OrderMun {
        /** 待付款 */
        private String paid;
        /** 待发货 */
        private String shipped;
        /** 待收货 */
        private String received;
        /** 售后 */
        private String service;
        /** 待拼成 */
        private String teamwork;

        /**
         * Each getter returns the raw string unchanged, with no parsing or default.
         */
        public String getPaid() {
            return paid;
        }

        public void setPaid(String paid) {
            this.paid = paid;
        }

        public String getShipped() {
            return shipped;
        }

        public void setShipped(String shipped) {
            this.shipped = shipped;
        }

        public String getReceived() {
            return received;
        }

        public void setReceived(String received) {
            this.received = received;
        }

        public String getService() {
            return service;
        }

        public void setService(String service) {
            this.service = service;
        }

        public String getTeamwork() {
            return teamwork;
        }

        public void setTeamwork(String teamwork) {
            this.teamwork = teamwork;
        }
    }
}
