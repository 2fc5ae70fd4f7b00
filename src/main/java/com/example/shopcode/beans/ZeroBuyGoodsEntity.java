/*
 * Describes a zero-price flash-sale listing: the entity wraps one Goods, which carries a title, a
 * rule text and a record list of Info items. Only Info is Serializable, so a single item can go
 * through standard Java serialization on its own, while Goods and the entity cannot as they stand.
 * Every value is copied in and out unchanged by plain accessors, and no class validates or derives
 * anything.
 */
package com.example.shopcode.beans;

import java.io.Serializable;
import java.util.List;

/**
 * 限时0元购商品信息
 */
public class ZeroBuyGoodsEntity extends BaseBean {

    /**
     * Has a getter but no setter, so it stays null unless filled by some means other than these
     * accessors.
     */
    private Goods data;

    public Goods getData() {
        return data;
    }

    public static class Goods {

        /**
         * Null and empty are both possible, so code reading the items should handle each case.
         */
        private List<Info> record;
        private String rule;
        private String title;

        public List<Info> getRecord() { return record;}
        public String getRule() { return rule;}
        public String getTitle() { return title;}

        public void setRecord(List<Info> record) { this.record = record;}
        public void setRule(String rule) { this.rule = rule;}
        public void setTitle(String title) { this.title = title;}

    }

    /**
     * Implementing Serializable lets an Info be passed as one object, for example written to an
     * object stream; every field it holds is a String or an int, so serialization needs no further
     * types.
     */
    public static class Info implements Serializable {

        private String cdk;
        private String chinese_num;
        private String end_time;
        /**
         * An int here, whereas the detail and record beans keep their id as a String, so matching
         * across them needs a conversion.
         */
        private int id;
        private String is_partake;
        /**
         * Defaults to 0 when never set, and nothing here restricts which values it may take.
         */
        private int is_selected;
        private String photo_x;
        /**
         * Prices are Strings, so any sum or comparison must parse them and handle malformed text.
         */
        private String price;
        private String prize_status;
        private String pro_name;
        private String pro_price;
        private int product_id;
        private int seckill_type;
        private int specs_id;
        private String start_time;
        /**
         * An int that defaults to 0 when unset, which cannot be told apart from a real stock of
         * zero.
         */
        private int stock;

        public String getCdk() { return cdk;}
        public String getChinese_num() { return chinese_num;}
        public String getEnd_time() { return end_time;}
        public int getId() { return id;}
        public String getIs_partake() { return is_partake;}
        public int getIs_selected() { return is_selected;}
        public String getPhoto_x() { return photo_x;}
        public String getPrice() { return price;}
        public String getPrize_status() { return prize_status;}
        public String getPro_name() { return pro_name;}
        public String getPro_price() { return pro_price;}
        public int getProduct_id() { return product_id;}
        public int getSeckill_type() { return seckill_type;}
        public int getSpecs_id() { return specs_id;}
        public String getStart_time() { return start_time;}
        public int getStock() { return stock;}

        public void setCdk(String cdk) { this.cdk = cdk;}
        public void setChinese_num(String chinese_num) { this.chinese_num = chinese_num;}
        public void setEnd_time(String end_time) { this.end_time = end_time;}
        public void setId(int id) { this.id = id;}
        public void setIs_partake(String is_partake) { this.is_partake = is_partake;}
        public void setIs_selected(int is_selected) { this.is_selected = is_selected;}
        public void setPhoto_x(String photo_x) { this.photo_x = photo_x;}
        public void setPrice(String price) { this.price = price;}
        public void setPrize_status(String prize_status) { this.prize_status = prize_status;}
        public void setPro_name(String pro_name) { this.pro_name = pro_name;}
        public void setPro_price(String pro_price) { this.pro_price = pro_price;}
        public void setProduct_id(int product_id) { this.product_id = product_id;}
        public void setSeckill_type(int seckill_type) { this.seckill_type = seckill_type;}
        public void setSpecs_id(int specs_id) { this.specs_id = specs_id;}
        public void setStart_time(String start_time) { this.start_time = start_time;}
        public void setStock(int stock) { this.stock = stock;}

    }
}
