/*
 * Holds one SpikeInfo record under data. The record has product fields such as id, name, content,
 * counts and prices, a start and an end time, an int bili, and a few other text fields. SpikeInfo
 * is a non-static inner class, so each instance needs an enclosing SpikeBean, for example bean.new
 * SpikeInfo(). All fields are public as well as wrapped in accessors, so callers may bypass the
 * getters and setters.
 */
package com.example.shopcode.beans;

public class SpikeBean extends BaseBean {
    public SpikeInfo data;

    public SpikeInfo getData() {
        return this.data;
    }

    public void setData(SpikeInfo data) {
        this.data = data;
    }

    public class SpikeInfo {
        /**
         * bili is the only primitive field, so it reads 0 until set; every other field is a String
         * and reads null.
         */
        public int bili;
        /**
         * Times are text, so ordering them or measuring the span between start_time and end_time
         * needs both parsed first.
         */
        public String end_time;
        public String m_code;
        public String photo_x;
        public String pro_content;
        public String pro_id;
        public String pro_name;
        /**
         * pro_num and s_num are text even when they carry numbers, so they must be converted
         * before any arithmetic.
         */
        public String pro_num;
        /**
         * pro_price and pro_price_hui are both text, so comparing them needs a numeric parse: as
         * strings "100.00" sorts before "99.00", because strings are compared character by
         * character.
         */
        public String pro_price;
        public String pro_price_hui;
        public String s_num;
        public String start_time;
        public String tiXing;
        public String time;

        public SpikeInfo() {
        }

        public int getBili() {
            return this.bili;
        }

        public String getEnd_time() {
            return this.end_time;
        }

        public String getM_code() {
            return this.m_code;
        }

        public String getPhoto_x() {
            return this.photo_x;
        }

        public String getPro_content() {
            return this.pro_content;
        }

        public String getPro_id() {
            return this.pro_id;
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

        public String getS_num() {
            return this.s_num;
        }

        public String getStart_time() {
            return this.start_time;
        }

        public String getTiXing() {
            return this.tiXing;
        }

        public String getTime() {
            return this.time;
        }

        public void setBili(int bili) {
            this.bili = bili;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public void setM_code(String m_code) {
            this.m_code = m_code;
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

        public void setPro_num(String pro_num) {
            this.pro_num = pro_num;
        }

        public void setPro_price(String pro_price) {
            this.pro_price = pro_price;
        }

        public void setPro_price_hui(String pro_price_hui) {
            this.pro_price_hui = pro_price_hui;
        }

        public void setS_num(String s_num) {
            this.s_num = s_num;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public void setTiXing(String tiXing) {
            this.tiXing = tiXing;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }
}
