/*
 * Holds the parsed answer of the single-goods confirm-order endpoint. data is one Orderindex with
 * the goods, its delivery AddressBean and a list of Relation goods that can be bought along with
 * it; CouponEntity carries a coupon's id and amount. Relation mixes server fields with buy, a flag
 * set on the client, so one object holds both what the server sent and the user's choice. specs is
 * typed Object, so readers must check what it holds at run time. The classes have no logic beyond
 * getters and setters.
 */
package com.example.shopcode.beans;

import java.io.Serializable;
import java.util.List;

/** Answer of /order/orderindex (confirm-order page of a single goods). */
public class OrderindexBean extends BaseBean {
    private Orderindex data;

    public Orderindex getData() {
        return data;
    }

    public void setData(Orderindex data) {
        this.data = data;
    }

    /** The goods of a single-goods order; specs is the raw JSON list of {title, content}. */
    public static class Orderindex implements Serializable {
        private String id;
        private String specs_id;
        private String pro_name;
        private String photo_x;
        private String pro_price;
        private String pro_price_hui;
        /**
         * pro_num and product_stock are ints, while buy_num below is a String. Absent keys leave
         * the ints at 0, and buy_num must be parsed before it is compared with them.
         */
        private int pro_num;
        private int product_stock;
        private String buy_num;
        private String commission;
        private String price_cha;
        private String price_cha_per;
        private int presale_day;
        private String fare_by_piece;
        private String fareBatchHint;
        /**
         * Declared Object, so any JSON shape is accepted. With Gson, a JSON list put into an
         * Object field becomes a List of LinkedTreeMap, not of SpecCheckedBean. Code that needs
         * {title, content} pairs must convert each map, and an unchecked cast to
         * List<SpecCheckedBean> fails with ClassCastException when an element is used.
         */
        private Object specs;
        private AddressBean address;
        /**
         * relation is null when the key is absent, and each Relation in it starts with buy false.
         */
        private List<Relation> relation;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getSpecs_id() {
            return specs_id;
        }

        public void setSpecs_id(String specs_id) {
            this.specs_id = specs_id;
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

        public String getPro_price() {
            return pro_price;
        }

        public void setPro_price(String pro_price) {
            this.pro_price = pro_price;
        }

        public String getPro_price_hui() {
            return pro_price_hui;
        }

        public void setPro_price_hui(String pro_price_hui) {
            this.pro_price_hui = pro_price_hui;
        }

        public int getPro_num() {
            return pro_num;
        }

        public void setPro_num(int pro_num) {
            this.pro_num = pro_num;
        }

        public int getProduct_stock() {
            return product_stock;
        }

        public void setProduct_stock(int product_stock) {
            this.product_stock = product_stock;
        }

        public String getBuy_num() {
            return buy_num;
        }

        public void setBuy_num(String buy_num) {
            this.buy_num = buy_num;
        }

        public String getCommission() {
            return commission;
        }

        public void setCommission(String commission) {
            this.commission = commission;
        }

        public String getPrice_cha() {
            return price_cha;
        }

        public void setPrice_cha(String price_cha) {
            this.price_cha = price_cha;
        }

        public String getPrice_cha_per() {
            return price_cha_per;
        }

        public void setPrice_cha_per(String price_cha_per) {
            this.price_cha_per = price_cha_per;
        }

        public int getPresale_day() {
            return presale_day;
        }

        public void setPresale_day(int presale_day) {
            this.presale_day = presale_day;
        }

        public String getFare_by_piece() {
            return fare_by_piece;
        }

        public void setFare_by_piece(String fare_by_piece) {
            this.fare_by_piece = fare_by_piece;
        }

        public String getFareBatchHint() {
            return fareBatchHint;
        }

        public void setFareBatchHint(String fareBatchHint) {
            this.fareBatchHint = fareBatchHint;
        }

        /**
         * Returns whatever object the parser stored. Check its type, for example with instanceof
         * List, before casting.
         */
        public Object getSpecs() {
            return specs;
        }

        public void setSpecs(Object specs) {
            this.specs = specs;
        }

        public AddressBean getAddress() {
            return address;
        }

        public void setAddress(AddressBean address) {
            this.address = address;
        }

        public List<Relation> getRelation() {
            return relation;
        }

        public void setRelation(List<Relation> relation) {
            this.relation = relation;
        }
    }

    /** A "buy together" goods offered with the order; buy is set on the client. */
    public static class Relation implements Serializable {
        private String product_id;
        private String specs_id;
        private String pro_name;
        private String photo_x;
        private String pro_price;
        private String price_cha_per;
        private String commission;
        /**
         * This buy_num is an int, but Orderindex's buy_num is a String, so code that moves counts
         * between the two must convert them.
         */
        private int buy_num;
        private String fare;
        private String fare_by_piece;
        private String address_status;
        /**
         * quota_num and product_stock default to 0 when their keys are missing, so a 0 may mean
         * either absent or truly zero.
         */
        private int quota_num;
        private String quota_type;
        private int product_stock;
        /**
         * Unlike Orderindex's raw specs, this one is a typed SpecCheckedBean holding a single
         * title/content pair, not a list.
         */
        private SpecCheckedBean specs;
        /**
         * specs_banner is kept as sent and may be null.
         */
        private List<String> specs_banner;
        /**
         * buy starts false. Since the server does not send it, it stays false after parsing, so
         * every Relation is unselected until client code calls setBuy(true).
         */
        private boolean buy;

        public String getProduct_id() {
            return product_id;
        }

        public void setProduct_id(String product_id) {
            this.product_id = product_id;
        }

        public String getSpecs_id() {
            return specs_id;
        }

        public void setSpecs_id(String specs_id) {
            this.specs_id = specs_id;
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

        public String getPro_price() {
            return pro_price;
        }

        public void setPro_price(String pro_price) {
            this.pro_price = pro_price;
        }

        public String getPrice_cha_per() {
            return price_cha_per;
        }

        public void setPrice_cha_per(String price_cha_per) {
            this.price_cha_per = price_cha_per;
        }

        public String getCommission() {
            return commission;
        }

        public void setCommission(String commission) {
            this.commission = commission;
        }

        public int getBuy_num() {
            return buy_num;
        }

        public void setBuy_num(int buy_num) {
            this.buy_num = buy_num;
        }

        public String getFare() {
            return fare;
        }

        public void setFare(String fare) {
            this.fare = fare;
        }

        public String getFare_by_piece() {
            return fare_by_piece;
        }

        public void setFare_by_piece(String fare_by_piece) {
            this.fare_by_piece = fare_by_piece;
        }

        public String getAddress_status() {
            return address_status;
        }

        public void setAddress_status(String address_status) {
            this.address_status = address_status;
        }

        public int getQuota_num() {
            return quota_num;
        }

        public void setQuota_num(int quota_num) {
            this.quota_num = quota_num;
        }

        public String getQuota_type() {
            return quota_type;
        }

        public void setQuota_type(String quota_type) {
            this.quota_type = quota_type;
        }

        public int getProduct_stock() {
            return product_stock;
        }

        public void setProduct_stock(int product_stock) {
            this.product_stock = product_stock;
        }

        public SpecCheckedBean getSpecs() {
            return specs;
        }

        public void setSpecs(SpecCheckedBean specs) {
            this.specs = specs;
        }

        /**
         * Returns the stored list itself, not a copy.
         */
        public List<String> getSpecs_banner() {
            return specs_banner;
        }

        public void setSpecs_banner(List<String> specs_banner) {
            this.specs_banner = specs_banner;
        }

        public boolean isBuy() {
            return buy;
        }

        public void setBuy(boolean buy) {
            this.buy = buy;
        }
    }

    /** The coupon chosen for the order. */
    public static class CouponEntity implements Serializable {
        /**
         * coupon_price is a money string like the other prices. Parse it, for example with
         * BigDecimal, before subtracting it from a total, and handle null first.
         */
        private String id;
        private String coupon_price;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCoupon_price() {
            return coupon_price;
        }

        public void setCoupon_price(String coupon_price) {
            this.coupon_price = coupon_price;
        }
    }
}
