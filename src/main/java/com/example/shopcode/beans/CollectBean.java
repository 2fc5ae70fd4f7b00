/*
 * List reply of Collect items. Each item has id, image, name, price, sold count, presale days, the
 * int flags p_down, is_fresh and is_show, and a local collect boolean. The list is read and
 * written through getContent and setContent. Collect is an inner class, so every item is tied to
 * an enclosing CollectBean.
 */
package com.example.shopcode.beans;

import java.util.List;

public class CollectBean extends BaseBean{

    /**
     * The field is named data, but its accessors are getContent and setContent, so callers use
     * those names.
     */
    private List<Collect> data;


    /**
     * Inner, not static: each Collect needs an enclosing instance, as in bean.new Collect().
     */
    public class Collect{
        public String id;
        public int is_fresh;//是否生鲜
        public int is_show;
        public int p_down;
        public String photo_x;
        public String preferential;
        public int presale_day;
        public String pro_name;
        public String pro_price;
        /**
         * Named sold here rather than pro_sold as in the other product beans.
         */
        public String sold;
        /**
         * Starts false on each newly constructed item.
         */
        public boolean collect = false;//是否收藏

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

        public String getSold() {
            return sold;
        }

        public boolean isCollect() {
            return collect;
        }

        public void setCollect(boolean collect) {
            this.collect = collect;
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

        public void setSold(String sold) {
            this.sold = sold;
        }
    }

    /**
     * Returns the list itself, so changes through it show in the bean, and it is null until set.
     */
    public List<Collect> getContent() {
        return data;
    }

    public void setContent(List<Collect> data) {
        this.data = data;
    }
}
