/*
 * Holds the detail view of one zero-buy product: the entity wraps a single Info with names,
 * prices, two lists of image strings, stock and two integer time values. Info is a static nested
 * class with plain accessors only, so every value is stored and returned as given. Nothing here
 * computes prices, counts or times.
 */
package com.example.shopcode.beans;

import java.util.List;

public class ZeroBuyProductDetailEntity extends BaseBean {

    /**
     * Getter only, so it stays null unless filled by some means other than these accessors.
     */
    private Info data;

    public Info getData() {
        return data;
    }

    public static class Info {

        private String cdk;
        /**
         * A String here but an int in ZeroBuyGoodsEntity.Info, so a lookup from a list item to
         * this detail must convert between the two.
         */
        private String id;
        private String is_partake;
        /**
         * m_time and time are separate ints with no relation enforced between them, and both
         * default to 0 when never set.
         */
        private int m_time;
        /**
         * Either list may be null or empty; the getter returns the stored list itself, so changes
         * made through it affect this Info.
         */
        private List<String> miao_shu_photo;
        private List<String> photo_str;
        private String photo_x;
        private String pro_content;
        private String pro_name;
        private String pro_origin;
        /**
         * pro_price, seckill_price and shipping_price are all Strings, so totals must parse each
         * one and cope with text that is not a number.
         */
        private String pro_price;
        private String pro_wrap;
        private String seckill_price;
        private int seckill_type;
        private String shipping_price;
        private String status;
        /**
         * An int that defaults to 0 when unset, with no check against negative values.
         */
        private int stock;
        private int time;

        public String getCdk() { return cdk;}
        public String getId() { return id;}
        public String getIs_partake() { return is_partake;}
        public int getM_time() { return m_time;}
        public List<String> getMiao_shu_photo() { return miao_shu_photo;}
        public List<String> getPhoto_str() { return photo_str;}
        public String getPhoto_x() { return photo_x;}
        public String getPro_content() { return pro_content;}
        public String getPro_name() { return pro_name;}
        public String getPro_origin() { return pro_origin;}
        public String getPro_price() { return pro_price;}
        public String getPro_wrap() { return pro_wrap;}
        public String getSeckill_price() { return seckill_price;}
        public int getSeckill_type() { return seckill_type;}
        public String getShipping_price() { return shipping_price;}
        public String getStatus() { return status;}
        public int getStock() { return stock;}
        public int getTime() { return time;}

        public void setCdk(String cdk) { this.cdk = cdk;}
        public void setId(String id) { this.id = id;}
        public void setIs_partake(String is_partake) { this.is_partake = is_partake;}
        public void setM_time(int m_time) { this.m_time = m_time;}
        public void setMiao_shu_photo(List<String> miao_shu_photo) { this.miao_shu_photo = miao_shu_photo;}
        public void setPhoto_str(List<String> photo_str) { this.photo_str = photo_str;}
        public void setPhoto_x(String photo_x) { this.photo_x = photo_x;}
        public void setPro_content(String pro_content) { this.pro_content = pro_content;}
        public void setPro_name(String pro_name) { this.pro_name = pro_name;}
        public void setPro_origin(String pro_origin) { this.pro_origin = pro_origin;}
        public void setPro_price(String pro_price) { this.pro_price = pro_price;}
        public void setPro_wrap(String pro_wrap) { this.pro_wrap = pro_wrap;}
        public void setSeckill_price(String seckill_price) { this.seckill_price = seckill_price;}
        public void setSeckill_type(int seckill_type) { this.seckill_type = seckill_type;}
        public void setShipping_price(String shipping_price) { this.shipping_price = shipping_price;}
        public void setStatus(String status) { this.status = status;}
        public void setStock(int stock) { this.stock = stock;}
        public void setTime(int time) { this.time = time;}

    }
}
