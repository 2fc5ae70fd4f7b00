/*
 * Carries three text values, earnMoney, images and money, with public fields and matching
 * accessors; amounts are strings, so arithmetic needs parsing, and any unset value is null.
 */
package com.example.shopcode.beans;

public class OtherCommInfoBean {
    public String earnMoney;
    public String images;
    public String money;

    public String getEarnMoney() {
        return this.earnMoney;
    }

    public String getImages() {
        return this.images;
    }

    public String getMoney() {
        return this.money;
    }

    public void setEarnMoney(String earnMoney) {
        this.earnMoney = earnMoney;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public void setMoney(String money) {
        this.money = money;
    }
}
