/*
 * Holds the home-page presale goods list on top of BaseBean. Its element type is named HomeBanner
 * but carries presale goods fields: name, image, prices and a presale day count. Every field is a
 * private String with a plain getter and setter, and the class performs no parsing or checks.
 */
package com.example.shopcode.beans;

import java.util.List;

/**
 * 首页预出售
 */
public class HomePreSellEntity extends BaseBean {

    public static class HomeBanner {

        private String photo_x;
        private String id;
        private String preferential;
        /**
         * Kept as text here, whereas HomeGoods stores presale_day as an int. Code moving values
         * between the two must convert them and handle strings that do not parse.
         */
        private String presale_day;
        private String price;
        private String pro_name;
        private String pro_price;
        private String pro_price_hui;

        public String getId() {
            return id;
        }

        public String getPhoto_x() {
            return photo_x;
        }

        public String getPreferential() {
            return preferential;
        }

        public String getPresale_day() {
            return presale_day;
        }

        public String getPrice() {
            return price;
        }

        public String getPro_name() {
            return pro_name;
        }

        public String getPro_price() {
            return pro_price;
        }

        public String getPro_price_hui() {
            return pro_price_hui;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setPhoto_x(String photo_x) {
            this.photo_x = photo_x;
        }

        public void setPreferential(String preferential) {
            this.preferential = preferential;
        }

        public void setPresale_day(String presale_day) {
            this.presale_day = presale_day;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setPro_name(String pro_name) {
            this.pro_name = pro_name;
        }

        public void setPro_price(String pro_price) {
            this.pro_price = pro_price;
        }

        public void setPro_price_hui(String pro_price_hui) {
            this.pro_price_hui = pro_price_hui;
        }
    }

    /**
     * Null until setData runs. The getter returns this same list, so changes made through it
     * affect the bean.
     */
    private List<HomeBanner> data;

    public List<HomeBanner> getData() {
        return data;
    }

    public void setData(List<HomeBanner> data) {
        this.data = data;
    }

}
