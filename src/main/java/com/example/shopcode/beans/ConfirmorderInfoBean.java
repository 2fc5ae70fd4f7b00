/*
 * Describes one product line in an order confirmation: product id, chosen specs, buy count, stock,
 * prices, fare and related text. Apart from accessors, its one behaviour is clone. The copy owns a
 * separate specs list, so adding or removing entries in the copy leaves the original's list
 * unchanged.
 */
package com.example.shopcode.beans;

import java.util.ArrayList;
import java.util.List;

public class ConfirmorderInfoBean implements Cloneable {

    /**
     * Public and private fields alike have plain accessors, and the public ones can also be
     * assigned directly.
     */
    public String product_id;
    private String fare;
    private String fare_by_piece;
    private int presale_day;
    /**
     * buy_num and product_stock are ints that default to 0, and nothing here keeps buy_num at or
     * below product_stock.
     */
    public int buy_num;
    private String commission;
    private String preferential;
    /**
     * specs may be null, and clone builds a new list only when it is non-null.
     */
    public List<SpecCheckedBean> specs;
    public String specs_id;
    public String person;
    public String headOrFoot;
    public String photo_x;
    public String pro_name;
    public String price_cha;
    public int product_stock;
    private String price_cha_per;
    public String price;
    private String status;

    public int getBuy_num() {
        return buy_num;
    }

    public String getCommission() {
        return commission;
    }

    public String getFare() {
        return fare;
    }

    public String getFare_by_piece() {
        return fare_by_piece;
    }

    public String getHeadOrFoot() {
        return headOrFoot;
    }

    public String getPerson() {
        return person;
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

    public String getPrice() {
        return price;
    }

    public String getPrice_cha() {
        return price_cha;
    }

    public String getPrice_cha_per() {
        return price_cha_per;
    }

    public String getPro_name() {
        return pro_name;
    }

    public String getProduct_id() {
        return product_id;
    }

    public int getProduct_stock() {
        return product_stock;
    }

    public List<SpecCheckedBean> getSpecs() {
        return specs;
    }

    public String getSpecs_id() {
        return specs_id;
    }

    public String getStatus() {
        return status;
    }


    public void setBuy_num(int buy_num) {
        this.buy_num = buy_num;
    }

    public void setCommission(String commission) {
        this.commission = commission;
    }

    public void setFare(String fare) {
        this.fare = fare;
    }

    public void setFare_by_piece(String fare_by_piece) {
        this.fare_by_piece = fare_by_piece;
    }

    public void setHeadOrFoot(String headOrFoot) {
        this.headOrFoot = headOrFoot;
    }

    public void setPerson(String person) {
        this.person = person;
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

    public void setPrice(String price) {
        this.price = price;
    }

    public void setPrice_cha(String price_cha) {
        this.price_cha = price_cha;
    }

    public void setPrice_cha_per(String price_cha_per) {
        this.price_cha_per = price_cha_per;
    }

    public void setPro_name(String pro_name) {
        this.pro_name = pro_name;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public void setProduct_stock(int product_stock) {
        this.product_stock = product_stock;
    }

    public void setSpecs(List<SpecCheckedBean> specs) {
        this.specs = specs;
    }

    public void setSpecs_id(String specs_id) {
        this.specs_id = specs_id;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    // 深拷贝规格列表
    @Override
    public ConfirmorderInfoBean clone() {
        // super.clone copies every field value into a new instance of the runtime class, so
        // Strings are shared and ints copied. At this point tmp.specs still points at the original
        // list.
        try {
            ConfirmorderInfoBean tmp = (ConfirmorderInfoBean) super.clone();
            // A fresh list is built and each element is copied through SpecCheckedBean.clone, so a
            // null element would throw NullPointerException here. For example, two specs give a
            // new list of two copies, and an empty list gives a new empty list.
            ArrayList<SpecCheckedBean> specs = new ArrayList<>();
            if (getSpecs() != null) {
                for (SpecCheckedBean specCheckedBean : getSpecs()) {
                    specs.add(specCheckedBean.clone());
                }
                // When specs is null this setter is skipped, and the copy keeps the null it got
                // from super.clone.
                tmp.setSpecs(specs);
            }
            return tmp;
        } catch (CloneNotSupportedException e) {
            // Object.clone declares the checked CloneNotSupportedException, so it must be caught.
            // Because this class implements Cloneable the branch is not reached, and it is turned
            // into an AssertionError instead of being declared.
            throw new AssertionError();
        }
    }
}
