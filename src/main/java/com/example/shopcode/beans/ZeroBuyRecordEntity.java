/*
 * Carries a list of zero-buy participation records, each Info mixing String and int values copied
 * through plain accessors. Info is Serializable, so a single record can be passed on as one
 * object. The outer entity exposes its list through a getter only.
 */
package com.example.shopcode.beans;

import java.io.Serializable;
import java.util.List;

public class ZeroBuyRecordEntity extends BaseBean {

    /**
     * Null unless filled by some means other than these accessors; the getter returns the same
     * list object.
     */
    private List<Info> data;

    public List<Info> getData() {
        return data;
    }

    public static class Info implements Serializable {
        private String cdk;
        private String id;
        /**
         * A String rather than a boolean or int, so tests on it compare text, and a null value
         * must be handled before calling equals on it.
         */
        private String is_prize;
        private String price;
        /**
         * An int, while seckill_id is a String, so lookups that mix the two need a conversion.
         */
        private int product_id;
        private String product_img;
        private String product_name;
        private String seckill_id;
        private String specs;
        private int stock;
        private String time;

        public String getCdk() { return cdk;}
        public String getId() { return id;}
        public String getIs_prize() { return is_prize;}
        public String getPrice() { return price;}
        public int getProduct_id() { return product_id;}
        public String getProduct_img() { return product_img;}
        public String getProduct_name() { return product_name;}
        public String getSeckill_id() { return seckill_id;}
        public String getSpecs() { return specs;}
        public int getStock() { return stock;}
        public String getTime() { return time;}

        public void setCdk(String cdk) { this.cdk = cdk;}
        public void setId(String id) { this.id = id;}
        public void setIs_prize(String is_prize) { this.is_prize = is_prize;}
        public void setPrice(String price) { this.price = price;}
        public void setProduct_id(int product_id) { this.product_id = product_id;}
        public void setProduct_img(String product_img) { this.product_img = product_img;}
        public void setProduct_name(String product_name) { this.product_name = product_name;}
        public void setSeckill_id(String seckill_id) { this.seckill_id = seckill_id;}
        public void setSpecs(String specs) { this.specs = specs;}
        public void setStock(int stock) { this.stock = stock;}
        public void setTime(String time) { this.time = time;}

    }



}
