/*
 * Holds the home-page goods list on top of BaseBean, with a getter and setter for the list. Each
 * HomeGoods is a static nested class, so it can be created without an enclosing entity. Most of
 * its fields are public, so callers may read or write them either directly or through the
 * accessors with the same effect.
 */
package com.example.shopcode.beans;

import java.util.List;

/**
 * 首页商品
 */
public class HomeGoodsEntity extends BaseBean {

    public static class HomeGoods{

        /**
         * Flags are kept as ints rather than booleans; the class attaches no meaning to particular
         * values.
         */
        public int is_fresh;
        public int is_show;
        public String photo_x;
        public String pro_content;
        public String pro_name;
        /**
         * Prices are text, so parse them before comparing or adding.
         */
        public String pro_price;
        public String pro_price_hui;
        public String pro_sold;
        public String id;
        /**
         * Unlike its neighbours this field is private, so it is reachable only through
         * getPreferential and setPreferential.
         */
        private String preferential;

        /*是否收藏，是否加入购物车*/
        public boolean collect  = false;
        /**
         * Both flags start false on every new instance and change only through their setters or
         * direct field writes. Nothing here keeps them in step with any other state.
         */
        public boolean shoppingcart  = false;

        /**
         * Plain int that is zero when never set, since Java defaults int fields to 0.
         */
        public int presale_day;
        public int pro_num;//库存

        public int getIs_fresh() {
            return is_fresh;
        }

        public int getIs_show() {
            return is_show;
        }

        public String getPhoto_x() {
            return photo_x;
        }

        public String getPreferential() {
            return preferential;
        }

        public int getPresale_day() {
            return presale_day;
        }

        public String getPro_content() {
            return pro_content;
        }

        public String getPro_name() {
            return pro_name;
        }

        public int getPro_num() {
            return pro_num;
        }

        public String getPro_price() {
            return pro_price;
        }

        public String getPro_price_hui() {
            return pro_price_hui;
        }

        public String getPro_sold() {
            return pro_sold;
        }

        public boolean isCollect() {
            return collect;
        }

        public boolean isShoppingcart() {
            return shoppingcart;
        }

        public void setCollect(boolean collect) {
            this.collect = collect;
        }

        public void setIs_fresh(int is_fresh) {
            this.is_fresh = is_fresh;
        }

        public void setIs_show(int is_show) {
            this.is_show = is_show;
        }

        public void setPhoto_x(String photo_x) {
            this.photo_x = photo_x;
        }

        public void setPreferential(String preferential) {
            this.preferential = preferential;
        }

        public void setPresale_day(int presale_day) {
            this.presale_day = presale_day;
        }

        public void setPro_content(String pro_content) {
            this.pro_content = pro_content;
        }

        public void setPro_name(String pro_name) {
            this.pro_name = pro_name;
        }

        public void setPro_num(int pro_num) {
            this.pro_num = pro_num;
        }

        public void setPro_price(String pro_price) {
            this.pro_price = pro_price;
        }

        public void setPro_price_hui(String pro_price_hui) {
            this.pro_price_hui = pro_price_hui;
        }

        public void setPro_sold(String pro_sold) {
            this.pro_sold = pro_sold;
        }

        public void setShoppingcart(boolean shoppingcart) {
            this.shoppingcart = shoppingcart;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }

    /**
     * Null until setData runs or the field is otherwise filled; getData returns this same list.
     */
    private List<HomeGoods> data;

    public List<HomeGoods> getData() {
        return data;
    }

    public void setData(List<HomeGoods> data) {
        this.data = data;
    }
}
