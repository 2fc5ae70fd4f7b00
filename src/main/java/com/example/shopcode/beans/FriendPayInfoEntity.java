/*
 * Describes a friend-pay order under data: order and pay status strings, display text, amounts,
 * link fields, a Countdown and a list of GoodsInfo lines. All three nested classes are static, so
 * each can be created alone. FriendPayInfo links the other two only by holding a Countdown
 * reference and a GoodsInfo list. Nothing is computed: every value is stored as set and returned
 * by plain accessors.
 */
package com.example.shopcode.beans;

import java.util.List;

/**
 * 好友代付
 */
public class FriendPayInfoEntity extends BaseBean {

    private FriendPayInfo data;

    public FriendPayInfo getData() {
        return data;
    }

    public void setData(FriendPayInfo data) {
        this.data = data;
    }

    public static class FriendPayInfo {

        /**
         * order_status and pay_status are Strings, so checks against them must use equals and
         * handle null when unset.
         */
        private String order_status;
        private String pay_status;
        private String user_avatar;
        private String mini_title;
        private String mini_desc;
        /**
         * preferential_money is a double while pay_money is a String, so combining them needs
         * parsing first. A double cannot hold most decimal fractions exactly: 0.1 + 0.2 gives
         * 0.30000000000000004, so display code should round or format it.
         */
        private double preferential_money;
        private String pay_money;
        /**
         * wx_link, path and original_id are kept as plain strings, and nothing here checks or
         * builds them.
         */
        private String wx_link;
        private String path;
        private String original_id;

        /**
         * countdown and product are null until set, and the getters return the held objects rather
         * than copies.
         */
        private Countdown countdown;

        private List<GoodsInfo> product;

        public String getOrder_status() {
            return order_status;
        }

        public void setOrder_status(String order_status) {
            this.order_status = order_status;
        }

        public String getPay_status() {
            return pay_status;
        }

        public void setPay_status(String pay_status) {
            this.pay_status = pay_status;
        }

        public String getUser_avatar() {
            return user_avatar;
        }

        public void setUser_avatar(String user_avatar) {
            this.user_avatar = user_avatar;
        }

        public String getMini_title() {
            return mini_title;
        }

        public void setMini_title(String mini_title) {
            this.mini_title = mini_title;
        }

        public String getMini_desc() {
            return mini_desc;
        }

        public void setMini_desc(String mini_desc) {
            this.mini_desc = mini_desc;
        }

        public double getPreferential_money() {
            return preferential_money;
        }

        public void setPreferential_money(double preferential_money) {
            this.preferential_money = preferential_money;
        }

        public String getPay_money() {
            return pay_money;
        }

        public void setPay_money(String pay_money) {
            this.pay_money = pay_money;
        }

        public String getWx_link() {
            return wx_link;
        }

        public void setWx_link(String wx_link) {
            this.wx_link = wx_link;
        }

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public String getOriginal_id() {
            return original_id;
        }

        public void setOriginal_id(String original_id) {
            this.original_id = original_id;
        }

        public Countdown getCountdown() {
            return countdown;
        }

        public void setCountdown(Countdown countdown) {
            this.countdown = countdown;
        }

        public List<GoodsInfo> getProduct() {
            return product;
        }

        public void setProduct(List<GoodsInfo> product) {
            this.product = product;
        }
    }

    public static class Countdown {
        /**
         * The four parts are stored separately and never normalised, so a second value of 90 stays
         * 90. A caller needing one total must combine them: 1 day, 2 hours, 3 minutes and 4
         * seconds gives 86400 + 7200 + 180 + 4 = 93784 seconds.
         */
        private int day;
        private int hours;
        private int minute;
        private int second;

        public int getDay() {
            return day;
        }

        public void setDay(int day) {
            this.day = day;
        }

        public int getHours() {
            return hours;
        }

        public void setHours(int hours) {
            this.hours = hours;
        }

        public int getMinute() {
            return minute;
        }

        public void setMinute(int minute) {
            this.minute = minute;
        }

        public int getSecond() {
            return second;
        }

        public void setSecond(int second) {
            this.second = second;
        }
    }

    public static class GoodsInfo {
        /**
         * Every GoodsInfo field is a String, including pro_price and product_number, so any sum or
         * count over the product list needs parsing first.
         */
        private String product_name;
        private String product_specs;
        private String pro_price;
        private String product_number;
        private String product_image;

        public String getProduct_name() {
            return product_name;
        }

        public void setProduct_name(String product_name) {
            this.product_name = product_name;
        }

        public String getProduct_specs() {
            return product_specs;
        }

        public void setProduct_specs(String product_specs) {
            this.product_specs = product_specs;
        }

        public String getPro_price() {
            return pro_price;
        }

        public void setPro_price(String pro_price) {
            this.pro_price = pro_price;
        }

        public String getProduct_number() {
            return product_number;
        }

        public void setProduct_number(String product_number) {
            this.product_number = product_number;
        }

        public String getProduct_image() {
            return product_image;
        }

        public void setProduct_image(String product_image) {
            this.product_image = product_image;
        }
    }
}
