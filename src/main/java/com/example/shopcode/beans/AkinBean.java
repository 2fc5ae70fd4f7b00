/*
 * Small product summary: id, photo_x image address and pro_price_hui price, all strings, with
 * plain accessors and no checks. BrowseInfoBean has the same fields.
 */
package com.example.shopcode.beans;

public class AkinBean {
    public String id;
    public String photo_x;
    public String pro_price_hui;
    public String getId() {
        return id;
    }

    public String getPhoto_x() {
        return photo_x;
    }

    public String getPro_price_hui() {
        return pro_price_hui;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPhoto_x(String photo_x) {
        this.photo_x = photo_x;
    }

    public void setPro_price_hui(String pro_price_hui) {
        this.pro_price_hui = pro_price_hui;
    }
}
