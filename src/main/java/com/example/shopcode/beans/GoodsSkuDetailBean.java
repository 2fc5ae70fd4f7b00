/*
 * Describes one purchasable variant of a product, referenced from GoodsDetailBean's product_sku
 * list and GoodsSpecEntity's sku list. It implements Serializable, so its lists and their elements
 * go along when an owning bean is serialized. Prices and rates are Strings while stock, quota_num
 * and sku_version are ints, so comparisons against stock or quota need no parsing but price math
 * does. Accessors only store and return references.
 */
package com.example.shopcode.beans;

import java.io.Serializable;
import java.util.List;

public class GoodsSkuDetailBean implements Serializable {

    /**
     * Elements are GoodsAttrIdBean instances; the list is returned as stored and is null until
     * set.
     */
    private List<GoodsAttrIdBean> attr_id;
    private String commission_price;
    private String id;
    private String price_cha;
    private String product_cha;
    /**
     * product_price and product_price_yuan are separate Strings; nothing here keeps them
     * consistent with each other or with teamwork_price.
     */
    private String product_price;
    private String product_price_yuan;
    /**
     * An int with default 0, so an unset stock reads the same as a stock of 0.
     */
    private int product_stock;
    /**
     * quota_num is an int while quota_type beside it is a String, so combining the two needs the
     * caller to convert one of them.
     */
    private int quota_num;
    private String quota_type;
    /**
     * A list of Strings independent of attr_id; no check ties its size or order to attr_id.
     */
    private List<String> sku;
    /**
     * An int that is 0 when unset; nothing here compares or increments it.
     */
    private int sku_version;
    /**
     * specs_banner and specs_details are String lists returned as stored, so mutations by a caller
     * change this bean.
     */
    private List<String> specs_banner;
    private List<String> specs_details;
    private String specs_id;
    private String specs_photo;
    private String teamwork_price;
    private String teamwork_rate;

    public List<GoodsAttrIdBean> getAttr_id() {
        return attr_id;
    }

    public String getCommission_price() {
        return commission_price;
    }

    public String getId() {
        return id;
    }

    public String getPrice_cha() {
        return price_cha;
    }

    public String getProduct_cha() {
        return product_cha;
    }

    public String getProduct_price() {
        return product_price;
    }

    public String getProduct_price_yuan() {
        return product_price_yuan;
    }

    public int getProduct_stock() {
        return product_stock;
    }

    public int getQuota_num() {
        return quota_num;
    }

    public String getQuota_type() {
        return quota_type;
    }

    public List<String> getSku() {
        return sku;
    }

    public int getSku_version() {
        return sku_version;
    }

    public List<String> getSpecs_banner() {
        return specs_banner;
    }

    public List<String> getSpecs_details() {
        return specs_details;
    }

    public String getSpecs_id() {
        return specs_id;
    }

    public String getSpecs_photo() {
        return specs_photo;
    }

    public String getTeamwork_price() {
        return teamwork_price;
    }

    public String getTeamwork_rate() {
        return teamwork_rate;
    }

    public void setAttr_id(List<GoodsAttrIdBean> attr_id) {
        this.attr_id = attr_id;
    }

    public void setCommission_price(String commission_price) {
        this.commission_price = commission_price;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPrice_cha(String price_cha) {
        this.price_cha = price_cha;
    }

    public void setProduct_cha(String product_cha) {
        this.product_cha = product_cha;
    }

    public void setProduct_price(String product_price) {
        this.product_price = product_price;
    }

    public void setProduct_price_yuan(String product_price_yuan) {
        this.product_price_yuan = product_price_yuan;
    }

    public void setProduct_stock(int product_stock) {
        this.product_stock = product_stock;
    }

    public void setQuota_num(int quota_num) {
        this.quota_num = quota_num;
    }

    public void setQuota_type(String quota_type) {
        this.quota_type = quota_type;
    }

    public void setSku(List<String> sku) {
        this.sku = sku;
    }

    public void setSku_version(int sku_version) {
        this.sku_version = sku_version;
    }

    public void setSpecs_banner(List<String> specs_banner) {
        this.specs_banner = specs_banner;
    }

    public void setSpecs_details(List<String> specs_details) {
        this.specs_details = specs_details;
    }

    public void setSpecs_id(String specs_id) {
        this.specs_id = specs_id;
    }

    public void setSpecs_photo(String specs_photo) {
        this.specs_photo = specs_photo;
    }

    public void setTeamwork_price(String teamwork_price) {
        this.teamwork_price = teamwork_price;
    }

    public void setTeamwork_rate(String teamwork_rate) {
        this.teamwork_rate = teamwork_rate;
    }
}
