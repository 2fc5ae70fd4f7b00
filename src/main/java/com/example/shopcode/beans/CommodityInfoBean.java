/*
 * Holds one product's display data as a plain mutable record with no logic: each field has a
 * getter and setter that only read or write it. Prices, the sold count and originPrice are kept as
 * text, so any arithmetic or formatting happens outside this class.
 */
package com.example.shopcode.beans;

/**
 * 商品信息
 */
public class CommodityInfoBean {

	/**
	 * Fields from photo_x to id are public, so they can be read or written directly as well as
	 * through the accessors, and both routes touch the same value.
	 */
	public String photo_x;
	public String pro_name;
	public String pro_content;
	public String pro_price_hui;
	public String pro_price;
	public String id;
	/**
	 * These three ints start at 0 when never set, and no setter checks ranges, so negative values
	 * are stored as given.
	 */
	private int is_show;
	private int is_fresh;
	// 预售天数
	private int presale_day;
	private String preferential;
	public String originPrice;
	public String pro_sold;
	/**
	 * pro_num is the only numeric count here, while pro_sold stays a String and must be parsed
	 * before it can be compared with pro_num.
	 */
	public int pro_num;
	/**
	 * Both flags start false and change only through their setters or by direct assignment to the
	 * public field.
	 */
	public boolean collect = false;
	public boolean shoppingcart = false;
	public String getPhoto_x() {
		return photo_x;
	}
	public void setPhoto_x(String photo_x) {
		this.photo_x = photo_x;
	}
	public String getPro_name() {
		return pro_name;
	}
	public void setPro_name(String pro_name) {
		this.pro_name = pro_name;
	}
	public String getPro_content() {
		return pro_content;
	}
	public void setPro_content(String pro_content) {
		this.pro_content = pro_content;
	}
	public String getPro_price_hui() {
		return pro_price_hui;
	}
	public void setPro_price_hui(String pro_price_hui) {
		this.pro_price_hui = pro_price_hui;
	}
	public String getPro_price() {
		return pro_price;
	}
	public void setPro_price(String pro_price) {
		this.pro_price = pro_price;
	}
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public int getIs_show() {
		return is_show;
	}
	public void setIs_show(int is_show) {
		this.is_show = is_show;
	}
	public int getIs_fresh() {
		return is_fresh;
	}
	public void setIs_fresh(int is_fresh) {
		this.is_fresh = is_fresh;
	}
	public int getPresale_day() {
		return presale_day;
	}
	public void setPresale_day(int presale_day) {
		this.presale_day = presale_day;
	}
	public String getPreferential() {
		return preferential;
	}
	public void setPreferential(String preferential) {
		this.preferential = preferential;
	}
	public String getOriginPrice() {
		return originPrice;
	}
	public void setOriginPrice(String originPrice) {
		this.originPrice = originPrice;
	}
	public String getPro_sold() {
		return pro_sold;
	}
	public void setPro_sold(String pro_sold) {
		this.pro_sold = pro_sold;
	}
	public int getPro_num() {
		return pro_num;
	}
	public void setPro_num(int pro_num) {
		this.pro_num = pro_num;
	}
	public boolean isCollect() {
		return collect;
	}
	public void setCollect(boolean collect) {
		this.collect = collect;
	}
	public boolean isShoppingcart() {
		return shoppingcart;
	}
	public void setShoppingcart(boolean shoppingcart) {
		this.shoppingcart = shoppingcart;
	}
}
