/*
 * Carries the coupons offered for a product as a BaseBean subclass whose data field holds a list
 * of GoodsCoupon records. Each record mixes int flags and counts with String-typed amounts, so any
 * arithmetic or comparison on amounts needs the caller to parse them first. The accessors only
 * store and return references: the list and its strings stay null until set, and the int fields
 * read 0 when absent.
 */
package com.example.shopcode.beans;

import java.util.List;

/**
 * 商品优惠券实体
 */

public class GoodsCouponEntity extends BaseBean {

    /**
     * The list is returned as stored, so a caller that adds or removes entries changes this
     * entity's contents.
     */
    private List<GoodsCoupon> data;

    /**
     * 获取商品可领取优惠券实体
     */
    public List<GoodsCoupon> getData() {
        return data;
    }

    public void setData(List<GoodsCoupon> data) {
        this.data = data;
    }

    // 商品可领取的优惠券实体
    public static class GoodsCoupon {
        /**
         * Kept as a String like discount, max_discount_amount and threshold_amount, which keeps
         * the exact text given but does no numeric validation.
         */
        private String amount;
        private String coupon_name;
        private int coupon_type;
        private String discount;
        private String id;
        /**
         * An int flag with default 0, so an unset value cannot be told apart from an explicit 0.
         */
        private int is_threshold;
        private String max_discount_amount;
        private int receive_useful_day;
        private String threshold_amount;

        public String getAmount() {
            return amount;
        }

        public String getCoupon_name() {
            return coupon_name;
        }

        public int getCoupon_type() {
            return coupon_type;
        }

        public String getDiscount() {
            return discount;
        }

        public String getId() {
            return id;
        }

        public int getIs_threshold() {
            return is_threshold;
        }

        public String getMax_discount_amount() {
            return max_discount_amount;
        }

        public int getReceive_useful_day() {
            return receive_useful_day;
        }

        public String getThreshold_amount() {
            return threshold_amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setCoupon_name(String coupon_name) {
            this.coupon_name = coupon_name;
        }

        public void setCoupon_type(int coupon_type) {
            this.coupon_type = coupon_type;
        }

        public void setDiscount(String discount) {
            this.discount = discount;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIs_threshold(int is_threshold) {
            this.is_threshold = is_threshold;
        }

        public void setMax_discount_amount(String max_discount_amount) {
            this.max_discount_amount = max_discount_amount;
        }

        public void setReceive_useful_day(int receive_useful_day) {
            this.receive_useful_day = receive_useful_day;
        }

        public void setThreshold_amount(String threshold_amount) {
            this.threshold_amount = threshold_amount;
        }
    }

}
