/*
 * Holds a response made of a code, a message and one Orderindex record, and the type of the
 * record's address field is whatever type the outer class is parameterized with. Orderindex is an
 * inner, non-static class, so each record is tied to an enclosing OrderindexBeanCopy instance and
 * is built through it, for example outer.new Orderindex(). Fields are public and also have getters
 * and setters, so callers may read or write them either way.
 */
package com.example.shopcode.beans;

public class OrderindexBeanCopy<T> {
    public String code;
    /**
     * The qualified type OrderindexBeanCopy<T>.Orderindex makes the record share the outer T, so
     * an OrderindexBeanCopy<String> carries a record whose address is a String.
     */
    public OrderindexBeanCopy<T>.Orderindex data;
    public String msg;

    public String getCode() {
        return this.code;
    }

    public OrderindexBeanCopy<T>.Orderindex getData() {
        return this.data;
    }

    public String getMsg() {
        return this.msg;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(OrderindexBeanCopy<T>.Orderindex data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public class Orderindex {
        /**
         * address is the only field whose type varies with T; every other field is fixed as String
         * or int.
         */
        public T address;
        /**
         * Quantities and prices here are held as text, so sums or comparisons need parsing first,
         * and an unset field is null.
         */
        public String buy_num;
        public String id;
        public String photo_x;
        public String price_cha;
        public String pro_name;
        public String pro_num;
        public String pro_price;
        public String pro_price_hui;
        /**
         * specs is a primitive int, so it reads 0 when never set, which looks the same as an
         * explicit 0.
         */
        public int specs;

        public Orderindex() {
        }

        public T getAddress() {
            return this.address;
        }

        public String getBuy_num() {
            return this.buy_num;
        }

        public String getId() {
            return this.id;
        }

        public String getPhoto_x() {
            return this.photo_x;
        }

        public String getPrice_cha() {
            return this.price_cha;
        }

        public String getPro_name() {
            return this.pro_name;
        }

        public String getPro_num() {
            return this.pro_num;
        }

        public String getPro_price() {
            return this.pro_price;
        }

        public String getPro_price_hui() {
            return this.pro_price_hui;
        }

        public int getSpecs() {
            return this.specs;
        }

        public void setAddress(T address) {
            this.address = address;
        }

        public void setBuy_num(String buy_num) {
            this.buy_num = buy_num;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setPhoto_x(String photo_x) {
            this.photo_x = photo_x;
        }

        public void setPrice_cha(String price_cha) {
            this.price_cha = price_cha;
        }

        public void setPro_name(String pro_name) {
            this.pro_name = pro_name;
        }

        public void setPro_num(String pro_num) {
            this.pro_num = pro_num;
        }

        public void setPro_price(String pro_price) {
            this.pro_price = pro_price;
        }

        public void setPro_price_hui(String pro_price_hui) {
            this.pro_price_hui = pro_price_hui;
        }

        public void setSpecs(int specs) {
            this.specs = specs;
        }
    }
}
