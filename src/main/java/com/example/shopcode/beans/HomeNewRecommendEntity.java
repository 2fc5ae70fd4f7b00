/*
 * Holds the newest-recommended goods list on top of BaseBean. Each HomeNewRecommend is a static
 * nested, all-String record with private fields and plain accessors. Nothing is parsed, validated
 * or derived, so numeric-looking values such as prices stay text.
 */
package com.example.shopcode.beans;

import java.util.List;

/**
 * 首页最新推荐商品
 */
public class HomeNewRecommendEntity extends BaseBean {

    public static class HomeNewRecommend {

        private String photo_x;
        private String id;
        private String preferential;
        /**
         * Two price fields, price and pro_price, sit side by side with pro_price_hui; the class
         * neither relates them nor picks one over another.
         */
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
     * Null until setData runs; getData returns the stored reference, not a copy.
     */
    private List<HomeNewRecommend> data;

    public List<HomeNewRecommend> getData() {
        return data;
    }

    public void setData(List<HomeNewRecommend> data) {
        this.data = data;
    }
}
