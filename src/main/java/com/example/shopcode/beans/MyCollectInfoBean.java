/*
 * Holds one saved favourite: ids, names and image addresses as Strings plus two boolean flags. All
 * fields are public, so accessors and direct field access are interchangeable, and no method
 * validates or derives anything.
 */
package com.example.shopcode.beans;

/**
 * 我的收藏信息
 */
public class MyCollectInfoBean {

    /**
     * "id": 1503443974,//收藏id
     * "photo_x": "http://lorempixel.com/460/460/",
     * "pro_name":  "胡萝卜",
     * "shop_icon": "http://lorempixel.com/400/200/",
     */

    public String id;
    public String photo_x;
    public String pro_name;
    public String shop_icon;
    /**
     * Not listed in the sample above, but read and written like the other fields.
     */
    public String shop_name;
    /**
     * Both flags start true on every new instance and are independent; setting one does not change
     * the other.
     */
    public boolean iv_collect = true;
    public boolean tv_collect = true;

    public String getId() {
        return id;
    }

    public String getPhoto_x() {
        return photo_x;
    }

    public String getPro_name() {
        return pro_name;
    }

    public String getShop_icon() {
        return shop_icon;
    }

    public String getShop_name() {
        return shop_name;
    }

    public boolean isIv_collect() {
        return iv_collect;
    }

    public boolean isTv_collect() {
        return tv_collect;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIv_collect(boolean iv_collect) {
        this.iv_collect = iv_collect;
    }

    public void setPhoto_x(String photo_x) {
        this.photo_x = photo_x;
    }

    public void setPro_name(String pro_name) {
        this.pro_name = pro_name;
    }

    public void setShop_icon(String shop_icon) {
        this.shop_icon = shop_icon;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public void setTv_collect(boolean tv_collect) {
        this.tv_collect = tv_collect;
    }
}
