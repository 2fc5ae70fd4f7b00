/*
 * Holds a list of coupons on top of BaseBean. Each MyCoupon is a static nested record whose values
 * arrive already in fixed types: amounts as Strings, flags and kinds as ints, and two time-like
 * values as longs. No method parses, converts or validates, so consumers must parse amounts and
 * interpret the int codes themselves.
 */
package com.example.shopcode.beans;

import java.util.List;

public class MyCouponEntity extends BaseBean {


    /**
     * Static nested, so it can be created without an enclosing entity.
     */
    public static class MyCoupon {
        /**
         * Text timestamp. Addtime and deadline are Strings while joinEndTime and lifespan are
         * longs, and the class never converts between them.
         */
        private String addtime;

        /**
         * This and the other monetary-looking values (coupon_price, discount, max_discount_amount
         * and threshold_amount) are all text. Parse them before arithmetic, and expect parsing to
         * fail on empty or malformed strings.
         */
        private String amount;

        private String content;

        private String coupon_name;

        private String coupon_price;

        /**
         * Int code; this class defines no constants for its values.
         */
        private int coupon_type;

        private String deadline;

        private String discount;

        private String id;

        private String illustrate;

        /**
         * Int flag kept separately from threshold_amount; nothing ties the two together.
         */
        private int is_threshold;

        /**
         * Long rather than int, so values beyond the int range fit; its unit is not fixed by this
         * class.
         */
        private long joinEndTime;

        /**
         * 优惠券是否已经失效,状态
         */
        private int lapse;

        /**
         * Text reason stored independently of the int lapse field.
         */
        private String lapse_reason;

        private long lifespan;

        private String max_discount_amount;

        /**
         * Held as text rather than a number.
         */
        private String product_id;

        /**
         * Int day count, 0 when never set.
         */
        private int receive_useful_day;

        /**
         * Status is text while lapse is an int; the class does not keep the two consistent.
         */
        private String status;

        /**
         * Text code; this class gives it no mapping to meanings.
         */
        private String task_type;

        private String threshold_amount;

        public String getAddtime() {
            return addtime;
        }

        public String getAmount() {
            return amount;
        }

        public String getContent() {
            return content;
        }

        public String getCoupon_name() {
            return coupon_name;
        }

        public String getCoupon_price() {
            return coupon_price;
        }

        public int getCoupon_type() {
            return coupon_type;
        }

        public String getDeadline() {
            return deadline;
        }

        public String getDiscount() {
            return discount;
        }

        public String getId() {
            return id;
        }

        public String getIllustrate() {
            return illustrate;
        }

        public int getIs_threshold() {
            return is_threshold;
        }

        public long getJoinEndTime() {
            return joinEndTime;
        }

        public int getLapse() {
            return lapse;
        }

        public String getLapse_reason() {
            return lapse_reason;
        }

        public long getLifespan() {
            return lifespan;
        }

        public String getMax_discount_amount() {
            return max_discount_amount;
        }

        public String getProduct_id() {
            return product_id;
        }

        public int getReceive_useful_day() {
            return receive_useful_day;
        }

        public String getStatus() {
            return status;
        }

        public String getTask_type() {
            return task_type;
        }

        public String getThreshold_amount() {
            return threshold_amount;
        }

        public void setAddtime(String addtime) {
            this.addtime = addtime;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCoupon_name(String coupon_name) {
            this.coupon_name = coupon_name;
        }

        public void setCoupon_price(String coupon_price) {
            this.coupon_price = coupon_price;
        }

        public void setCoupon_type(int coupon_type) {
            this.coupon_type = coupon_type;
        }

        public void setDeadline(String deadline) {
            this.deadline = deadline;
        }

        public void setDiscount(String discount) {
            this.discount = discount;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIllustrate(String illustrate) {
            this.illustrate = illustrate;
        }

        public void setIs_threshold(int is_threshold) {
            this.is_threshold = is_threshold;
        }

        public void setJoinEndTime(long joinEndTime) {
            this.joinEndTime = joinEndTime;
        }

        public void setLapse(int lapse) {
            this.lapse = lapse;
        }

        public void setLapse_reason(String lapse_reason) {
            this.lapse_reason = lapse_reason;
        }

        public void setLifespan(long lifespan) {
            this.lifespan = lifespan;
        }

        public void setMax_discount_amount(String max_discount_amount) {
            this.max_discount_amount = max_discount_amount;
        }

        public void setProduct_id(String product_id) {
            this.product_id = product_id;
        }

        public void setReceive_useful_day(int receive_useful_day) {
            this.receive_useful_day = receive_useful_day;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setTask_type(String task_type) {
            this.task_type = task_type;
        }

        public void setThreshold_amount(String threshold_amount) {
            this.threshold_amount = threshold_amount;
        }
    }

    /**
     * Null until setData runs.
     */
    private List<MyCoupon> data;

    /**
     * Returns the stored list itself, so edits made through it change the bean.
     */
    public List<MyCoupon> getData() {
        return data;
    }

    public void setData(List<MyCoupon> data) {
        this.data = data;
    }


}
