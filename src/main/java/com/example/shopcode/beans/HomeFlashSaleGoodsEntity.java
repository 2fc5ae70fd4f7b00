/*
 * Models a flash-sale response as a three-level tree: the entity holds a list of
 * HomeFlashSaleGoods, each goods item holds a list of SpecInfo, and each SpecInfo holds a list of
 * Attr title/content pairs. All three nested types are non-static inner classes, so every instance
 * is bound to an enclosing HomeFlashSaleGoodsEntity and can only be created through one. The
 * classes hold values only: no method computes, converts or checks anything. Every getter hands
 * back the stored reference, so a list returned by any getter is the same object the bean keeps.
 */
package com.example.shopcode.beans;

import java.util.List;

/**
 * 急速抢购的商品
 */
public class HomeFlashSaleGoodsEntity extends BaseBean {

    /**
     * Plain title/content text pair; both fields stay null until their setters run.
     */
    public class Attr {
        private String content;

        private String title;

        public String getContent() {
            return content;
        }

        public String getTitle() {
            return title;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * One flash-sale goods item. Time values appear both as ints (open_time, close_time) and as
     * Strings (start_time, end_time), and nothing here converts between the two forms or checks
     * that they agree.
     */
    public class HomeFlashSaleGoods {
        private int close_time;

        private String end_time;

        private String id;

        private int is_buy_num;

        /**
         * Image lists are stored as given. A missing list stays null rather than empty, so callers
         * must null-check before iterating.
         */
        private List<String> miao_shu_photo;

        private int open_time;

        private List<String> photo_str;

        private String photo_x;

        private String pro_content;

        private String pro_id;

        private String pro_name;

        private String pro_origin;

        /**
         * Prices are kept as text, here and in seckill_price, so any comparison or arithmetic
         * needs parsing first, and parsing can fail on malformed or empty strings.
         */
        private String pro_price;

        private String pro_sold;

        /**
         * Per-specification variants of this item, each with its own price, stock and attribute
         * list.
         */
        private List<SpecInfo> pro_specs;

        private String pro_wrap;

        /**
         * Counts such as residue_number, sold_number and sum are plain ints set from outside. The
         * class never derives one from another, so they can disagree.
         */
        private int residue_number;

        private int seckill_id;

        private String seckill_price;

        private int seckill_type;

        private int sold_number;

        private String start_time;

        private int sum;

        private String tiXing;

        public int getClose_time() {
            return close_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public String getId() {
            return id;
        }

        public int getIs_buy_num() {
            return is_buy_num;
        }

        public List<String> getMiao_shu_photo() {
            return miao_shu_photo;
        }

        public int getOpen_time() {
            return open_time;
        }

        public List<String> getPhoto_str() {
            return photo_str;
        }

        public String getPhoto_x() {
            return photo_x;
        }

        public String getPro_content() {
            return pro_content;
        }

        public String getPro_id() {
            return pro_id;
        }

        public String getPro_name() {
            return pro_name;
        }

        public String getPro_origin() {
            return pro_origin;
        }

        public String getPro_price() {
            return pro_price;
        }

        public String getPro_sold() {
            return pro_sold;
        }

        public List<SpecInfo> getPro_specs() {
            return pro_specs;
        }

        public String getPro_wrap() {
            return pro_wrap;
        }

        public int getResidue_number() {
            return residue_number;
        }

        public int getSeckill_id() {
            return seckill_id;
        }

        public String getSeckill_price() {
            return seckill_price;
        }

        public int getSeckill_type() {
            return seckill_type;
        }

        public int getSold_number() {
            return sold_number;
        }

        public String getStart_time() {
            return start_time;
        }

        public int getSum() {
            return sum;
        }

        public String getTiXing() {
            return tiXing;
        }

        public void setClose_time(int close_time) {
            this.close_time = close_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIs_buy_num(int is_buy_num) {
            this.is_buy_num = is_buy_num;
        }

        public void setMiao_shu_photo(List<String> miao_shu_photo) {
            this.miao_shu_photo = miao_shu_photo;
        }

        public void setOpen_time(int open_time) {
            this.open_time = open_time;
        }

        public void setPhoto_str(List<String> photo_str) {
            this.photo_str = photo_str;
        }

        public void setPhoto_x(String photo_x) {
            this.photo_x = photo_x;
        }

        public void setPro_content(String pro_content) {
            this.pro_content = pro_content;
        }

        public void setPro_id(String pro_id) {
            this.pro_id = pro_id;
        }

        public void setPro_name(String pro_name) {
            this.pro_name = pro_name;
        }

        public void setPro_origin(String pro_origin) {
            this.pro_origin = pro_origin;
        }

        public void setPro_price(String pro_price) {
            this.pro_price = pro_price;
        }

        public void setPro_sold(String pro_sold) {
            this.pro_sold = pro_sold;
        }

        public void setPro_specs(List<SpecInfo> pro_specs) {
            this.pro_specs = pro_specs;
        }

        public void setPro_wrap(String pro_wrap) {
            this.pro_wrap = pro_wrap;
        }

        public void setResidue_number(int residue_number) {
            this.residue_number = residue_number;
        }

        public void setSeckill_id(int seckill_id) {
            this.seckill_id = seckill_id;
        }

        public void setSeckill_price(String seckill_price) {
            this.seckill_price = seckill_price;
        }

        public void setSeckill_type(int seckill_type) {
            this.seckill_type = seckill_type;
        }

        public void setSold_number(int sold_number) {
            this.sold_number = sold_number;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public void setSum(int sum) {
            this.sum = sum;
        }

        public void setTiXing(String tiXing) {
            this.tiXing = tiXing;
        }
    }

    /**
     * One specification variant. Its product_stock is an int while its price and pro_num are text,
     * so these quantity-like fields need different handling.
     */
    public class SpecInfo {
        /**
         * Holds Attr objects, each a title/content pair, in the order they were set.
         */
        private List<Attr> attr_id;

        private String pro_num;

        private String product_price;

        private int product_stock;

        private String specs_id;

        public List<Attr> getAttr_id() {
            return attr_id;
        }

        public String getPro_num() {
            return pro_num;
        }

        public String getProduct_price() {
            return product_price;
        }

        public int getProduct_stock() {
            return product_stock;
        }

        public String getSpecs_id() {
            return specs_id;
        }

        public void setAttr_id(List<Attr> attr_id) {
            this.attr_id = attr_id;
        }

        public void setPro_num(String pro_num) {
            this.pro_num = pro_num;
        }

        public void setProduct_price(String product_price) {
            this.product_price = product_price;
        }

        public void setProduct_stock(int product_stock) {
            this.product_stock = product_stock;
        }

        public void setSpecs_id(String specs_id) {
            this.specs_id = specs_id;
        }
    }

    /**
     * Payload list. The class offers no setter and none of its methods assigns it, so it stays
     * null unless written directly to the field, for example by a field-based JSON reader.
     */
    private List<HomeFlashSaleGoods> data;

    /**
     * Returns the stored list itself, or null when it was never filled; callers that modify it
     * change the bean's state.
     */
    public List<HomeFlashSaleGoods> getData() {
        return data;
    }
}
