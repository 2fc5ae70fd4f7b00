/*
 * Describes one flash-sale product under data: its seckill fields, stock and price, images and a
 * list of spec options. FlashSaleGoodsDetail and SpecsInfo are both Serializable and static, so a
 * detail object can be written or passed on its own, and its pro_specs entries go with it. None of
 * the classes computes anything: times, prices and counts are stored as received and read back
 * through plain accessors.
 */
package com.example.shopcode.beans;

import java.io.Serializable;
import java.util.List;

/**
 * 秒杀商品详情
 */
public class FlashSaleGoodsDetailEntity extends BaseBean {

    private FlashSaleGoodsDetail data;

    public FlashSaleGoodsDetail getData() {
        return data;
    }

    public void setData(FlashSaleGoodsDetail data) {
        this.data = data;
    }

    /**
     * Static nested class that implements Serializable. Instances hold no reference to a
     * FlashSaleGoodsDetailEntity, so serialization writes only the detail itself.
     */
    public static class FlashSaleGoodsDetail implements Serializable {

        /**
         * No serialVersionUID is declared, so the JVM derives one from the class's members.
         * Adding, removing or retyping a field therefore makes earlier serialized copies fail to
         * load.
         */
        private int seckill_id;
        private int seckill_type;
        private String seckill_price;
        /**
         * sum and is_buy_num are plain ints that default to 0, and this class does not relate them
         * to pro_num or to the per-spec stock.
         */
        private int sum;
        /**
         * start_time and end_time are longs, unlike the int counts, so they can hold values past
         * 2147483647. Nothing here checks that end_time comes after start_time.
         */
        private long start_time;
        private long end_time;
        private int is_buy_num;
        private String id;
        private String pro_name;
        /**
         * pro_num is an int here but a String in SpecsInfo, so code that moves a value between the
         * two must convert it.
         */
        private int pro_num;
        private String pro_sold;
        private String pro_price;
        private String photo_x;
        private String pro_id;
        private String pro_wrap;
        private String pro_origin;
        private String specs_id;
        /**
         * attr_id here is a single String, while SpecsInfo.attr_id is a list of GoodsAttrIdBean,
         * so the same name holds different types on the two levels.
         */
        private String attr_id;
        private String specifications;

        /**
         * Serializing a detail also writes these three lists and every element in them. The list
         * implementation, SpecsInfo and GoodsAttrIdBean must therefore all be serializable, or
         * writeObject throws NotSerializableException; a null list is written as null.
         */
        private List<SpecsInfo> pro_specs;
        /**
         * photo_str and miao_shu_photo hold plain strings in whatever order the setter was given.
         */
        private List<String> photo_str;
        private List<String> miao_shu_photo;

        public int getSeckill_id() {
            return seckill_id;
        }

        public void setSeckill_id(int seckill_id) {
            this.seckill_id = seckill_id;
        }

        public int getSeckill_type() {
            return seckill_type;
        }

        public void setSeckill_type(int seckill_type) {
            this.seckill_type = seckill_type;
        }

        public String getSeckill_price() {
            return seckill_price;
        }

        public void setSeckill_price(String seckill_price) {
            this.seckill_price = seckill_price;
        }

        public int getSum() {
            return sum;
        }

        public void setSum(int sum) {
            this.sum = sum;
        }

        public long getStart_time() {
            return start_time;
        }

        public void setStart_time(long start_time) {
            this.start_time = start_time;
        }

        public long getEnd_time() {
            return end_time;
        }

        public void setEnd_time(long end_time) {
            this.end_time = end_time;
        }

        public int getIs_buy_num() {
            return is_buy_num;
        }

        public void setIs_buy_num(int is_buy_num) {
            this.is_buy_num = is_buy_num;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getPro_name() {
            return pro_name;
        }

        public void setPro_name(String pro_name) {
            this.pro_name = pro_name;
        }

        public int getPro_num() {
            return pro_num;
        }

        public void setPro_num(int pro_num) {
            this.pro_num = pro_num;
        }

        public String getPro_sold() {
            return pro_sold;
        }

        public void setPro_sold(String pro_sold) {
            this.pro_sold = pro_sold;
        }

        public String getPro_price() {
            return pro_price;
        }

        public void setPro_price(String pro_price) {
            this.pro_price = pro_price;
        }

        public String getPhoto_x() {
            return photo_x;
        }

        public void setPhoto_x(String photo_x) {
            this.photo_x = photo_x;
        }

        public String getPro_id() {
            return pro_id;
        }

        public void setPro_id(String pro_id) {
            this.pro_id = pro_id;
        }

        public String getPro_wrap() {
            return pro_wrap;
        }

        public void setPro_wrap(String pro_wrap) {
            this.pro_wrap = pro_wrap;
        }

        public String getPro_origin() {
            return pro_origin;
        }

        public void setPro_origin(String pro_origin) {
            this.pro_origin = pro_origin;
        }

        public String getSpecs_id() {
            return specs_id;
        }

        public void setSpecs_id(String specs_id) {
            this.specs_id = specs_id;
        }

        public String getAttr_id() {
            return attr_id;
        }

        public void setAttr_id(String attr_id) {
            this.attr_id = attr_id;
        }

        public String getSpecifications() {
            return specifications;
        }

        public void setSpecifications(String specifications) {
            this.specifications = specifications;
        }

        public List<SpecsInfo> getPro_specs() {
            // The getter returns the held list itself, so changes a caller makes to it are seen by
            // this object.
            return pro_specs;
        }

        public void setPro_specs(List<SpecsInfo> pro_specs) {
            this.pro_specs = pro_specs;
        }

        public List<String> getPhoto_str() {
            return photo_str;
        }

        public void setPhoto_str(List<String> photo_str) {
            this.photo_str = photo_str;
        }

        public List<String> getMiao_shu_photo() {
            return miao_shu_photo;
        }

        public void setMiao_shu_photo(List<String> miao_shu_photo) {
            this.miao_shu_photo = miao_shu_photo;
        }
    }

    /**
     * Static nested serializable class, so instances need no enclosing FlashSaleGoodsDetailEntity.
     * They are kept in FlashSaleGoodsDetail.pro_specs.
     */
    public static class SpecsInfo implements Serializable {
        private String specs_id;
        /**
         * attr_id holds the GoodsAttrIdBean entries of this one option and is null until set.
         */
        private List<GoodsAttrIdBean> attr_id;
        /**
         * Each spec option carries its own price and stock: product_stock is an int that defaults
         * to 0, while product_price and pro_num are Strings.
         */
        private String product_price;
        private int product_stock;
        private String pro_num;

        public List<GoodsAttrIdBean> getAttr_id() {
            return attr_id;
        }

        public void setAttr_id(List<GoodsAttrIdBean> attr_id) {
            this.attr_id = attr_id;
        }

        public String getPro_num() {
            return pro_num;
        }

        public void setPro_num(String pro_num) {
            this.pro_num = pro_num;
        }

        public String getProduct_price() {
            return product_price;
        }

        public void setProduct_price(String product_price) {
            this.product_price = product_price;
        }

        public int getProduct_stock() {
            return product_stock;
        }

        public void setProduct_stock(int product_stock) {
            this.product_stock = product_stock;
        }

        public String getSpecs_id() {
            return specs_id;
        }

        public void setSpecs_id(String specs_id) {
            this.specs_id = specs_id;
        }
    }
}
