/*
 * Holds one page of the order list. Each OrderInfo carries the server's row fields plus
 * countEndTime, which only the client fills. Money amounts and ids are strings, while counts,
 * flags and statuses are ints, and the two time values are longs. Any field that is never set
 * keeps Java's default: null for strings and 0 for numbers.
 */
package com.example.shopcode.beans;

import java.io.Serializable;
import java.util.List;

/** Answer of /order/ordershow (one page of orders). */
public class MyOrderEntity extends BaseBean {
    /**
     * The list holds one page of orders, in the order the server returns them.
     */
    private List<OrderInfo> data;

    public List<OrderInfo> getData() {
        return data;
    }

    public void setData(List<OrderInfo> data) {
        this.data = data;
    }

    /** One order row; time is the seconds left to pay, countEndTime is set on the client. */
    public static class OrderInfo implements Serializable {
        private String id;
        /**
         * The order number is kept separately from id; both are strings.
         */
        private String order_number;
        /**
         * product_id and pro_id are separate fields; the existing getter comment names pro_id as
         * the one that opens goods detail.
         */
        private String product_id;
        private String pro_name;
        private String photo_x;
        private String specs;
        /**
         * Both price and shi_price are text, so any arithmetic needs them parsed first.
         */
        private String price;
        /**
         * The bought quantity is an int, so it is 0 when never set.
         */
        private int buy_num;
        private String shi_price;
        /**
         * The order state arrives as an int code, while the refund description and refund type
         * come as strings.
         */
        private int order_status;
        private String order_status_refund_desc;
        private String refund_type;
        /**
         * is_request_refund, is_show and is_fresh are int flags, so an unset flag reads 0.
         */
        private int is_request_refund;
        private int presale_day;
        private int is_show;
        private int is_fresh;
        private String seckill_id;
        /**
         * time is a long count of seconds, per the class comment, and is set from the answer.
         */
        private long time;
        /**
         * countEndTime is a long that no server field fills, so it stays 0 until client code calls
         * setCountEndTime.
         */
        private long countEndTime;
        private String pro_id;
        /**
         * teamwork is null for an order that has no group-buy id.
         */
        private String teamwork;

        /** The goods id of the order (opens the goods detail page). */
        public String getPro_id() {
            return pro_id;
        }

        public void setPro_id(String pro_id) {
            this.pro_id = pro_id;
        }

        /** The group-buy id of a group-buy order; paying it again joins that group. */
        public String getTeamwork() {
            return teamwork;
        }

        public void setTeamwork(String teamwork) {
            this.teamwork = teamwork;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getOrder_number() {
            return order_number;
        }

        public void setOrder_number(String order_number) {
            this.order_number = order_number;
        }

        public String getProduct_id() {
            return product_id;
        }

        public void setProduct_id(String product_id) {
            this.product_id = product_id;
        }

        public String getPro_name() {
            return pro_name;
        }

        public void setPro_name(String pro_name) {
            this.pro_name = pro_name;
        }

        public String getPhoto_x() {
            return photo_x;
        }

        public void setPhoto_x(String photo_x) {
            this.photo_x = photo_x;
        }

        public String getSpecs() {
            return specs;
        }

        public void setSpecs(String specs) {
            this.specs = specs;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public int getBuy_num() {
            return buy_num;
        }

        public void setBuy_num(int buy_num) {
            this.buy_num = buy_num;
        }

        public String getShi_price() {
            return shi_price;
        }

        public void setShi_price(String shi_price) {
            this.shi_price = shi_price;
        }

        public int getOrder_status() {
            return order_status;
        }

        public void setOrder_status(int order_status) {
            this.order_status = order_status;
        }

        public String getOrder_status_refund_desc() {
            return order_status_refund_desc;
        }

        public void setOrder_status_refund_desc(String order_status_refund_desc) {
            this.order_status_refund_desc = order_status_refund_desc;
        }

        public String getRefund_type() {
            return refund_type;
        }

        public void setRefund_type(String refund_type) {
            this.refund_type = refund_type;
        }

        public int getIs_request_refund() {
            return is_request_refund;
        }

        public void setIs_request_refund(int is_request_refund) {
            this.is_request_refund = is_request_refund;
        }

        public int getPresale_day() {
            return presale_day;
        }

        public void setPresale_day(int presale_day) {
            this.presale_day = presale_day;
        }

        public int getIs_show() {
            return is_show;
        }

        public void setIs_show(int is_show) {
            this.is_show = is_show;
        }

        public int getIs_fresh() {
            return is_fresh;
        }

        public void setIs_fresh(int is_fresh) {
            this.is_fresh = is_fresh;
        }

        public String getSeckill_id() {
            return seckill_id;
        }

        public void setSeckill_id(String seckill_id) {
            this.seckill_id = seckill_id;
        }

        public long getTime() {
            return time;
        }

        public void setTime(long time) {
            this.time = time;
        }

        public long getCountEndTime() {
            return countEndTime;
        }

        public void setCountEndTime(long countEndTime) {
            this.countEndTime = countEndTime;
        }
    }
}
