/*
 * Stores a coupon type, price text and buy count. The only constructor takes all three, so there
 * is no no-argument form and every instance starts with caller-given values. Setters can change
 * these values later, without checks.
 */
package com.example.shopcode.beans;

/**
 * 优惠券本地数据
 */

public class CouponBean {

    private int type;
    private String couponPrice;
    private int buyCount;

    public CouponBean(int type, String couponPrice, int buyCount) {
        this.type = type;
        this.couponPrice = couponPrice;
        this.buyCount = buyCount;
    }

    public int getBuyCount() {
        return buyCount;
    }

    public String getCouponPrice() {
        return couponPrice;
    }

    public int getType() {
        return type;
    }

    public void setBuyCount(int buyCount) {
        this.buyCount = buyCount;
    }

    public void setCouponPrice(String couponPrice) {
        this.couponPrice = couponPrice;
    }

    public void setType(int type) {
        this.type = type;
    }
}
