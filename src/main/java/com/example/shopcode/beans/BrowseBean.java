/*
 * Reply that groups products under time labels. data is a list of TimeData, each with a time text,
 * a time_stamp and its list of Product. Product holds listing fields: id, image, name, two prices,
 * preferential, sold count, creation time, and the int flags p_down, is_fresh, is_show and
 * presale_day. Both nested types are inner classes, so each instance is tied to an enclosing
 * BrowseBean.
 */
package com.example.shopcode.beans;

import java.util.List;

public class BrowseBean extends BaseBean{

    /**
     * Public and null until set; getData returns this same list, so changes made through it show
     * in the bean.
     */
    public List<TimeData> data;

    /**
     * Inner, not static: building one needs an enclosing instance, as in bean.new TimeData().
     */
    public class TimeData{
        public List<Product> product;
        public String time;
        /**
         * Kept as a string, so comparing stamps as text matches numeric order only when lengths
         * match; for example "99" sorts after "100".
         */
        public String time_stamp;

        public List<Product> getProduct() {
            return product;
        }

        public String getTime() {
            return time;
        }

        public String getTime_stamp() {
            return time_stamp;
        }

        public void setProduct(List<Product> product) {
            this.product = product;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public void setTime_stamp(String time_stamp) {
            this.time_stamp = time_stamp;
        }
    }
    /**
     * Also an inner class, so each Product needs an enclosing BrowseBean to be created.
     */
    public class Product{
        public String create_time;
        public String id;
        /**
         * is_fresh, is_show and presale_day are private and reached only through accessors, while
         * the other fields are also public.
         */
        private int is_fresh;
        private int is_show;
        public int p_down;
        public String photo_x;
        public String preferential;
        private int presale_day;
        public String pro_name;
        /**
         * Both prices are strings, so any comparison or sum needs parsing first.
         */
        public String pro_price;
        public String pro_price_hui;
        public String pro_sold;

        public String getCreate_time() {
            return create_time;
        }

        public String getId() {
            return id;
        }

        public int getIs_fresh() {
            return is_fresh;
        }

        public int getIs_show() {
            return is_show;
        }

        public int getP_down() {
            return p_down;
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

        public String getPro_name() {
            return pro_name;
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

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIs_fresh(int is_fresh) {
            this.is_fresh = is_fresh;
        }

        public void setIs_show(int is_show) {
            this.is_show = is_show;
        }

        public void setP_down(int p_down) {
            this.p_down = p_down;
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

        public void setPro_name(String pro_name) {
            this.pro_name = pro_name;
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
    }

    public List<TimeData> getData() {
        return data;
    }

    public void setData(List<TimeData> data) {
        this.data = data;
    }
}
