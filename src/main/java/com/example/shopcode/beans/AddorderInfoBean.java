/*
 * One line item used when adding goods to an order. It carries the product and spec ids, the buy
 * count, prices and commission. The type of specs is chosen by the caller through T. Prices are
 * strings, so any arithmetic needs parsing first.
 */
package com.example.shopcode.beans;

/**增加商品所用商品数据 Bean */
public class AddorderInfoBean<T> {
    /**
     * buy_num is the only numeric field; its setter does no range check, so zero or negative
     * counts are stored as given.
     */
    public int buy_num;
    /**
     * commission and fare_by_piece are private and reached only through their accessors, while the
     * other fields are also public.
     */
    private String commission;//佣金id
    private String fare_by_piece;//动态运费
    public String price;//现价
    public String price_cha_per;//会员价
    public String product_id;//产品ID
    /**
     * T is erased at runtime, so code that rebuilds this bean from data must be given the full
     * generic type to get typed specs.
     */
    public T specs;//已选的规格
    public String specs_id;//规格ID

    public int getBuy_num() {
        return buy_num;
    }

    public String getCommission() {
        return commission;
    }

    public String getFare_by_piece() {
        return fare_by_piece;
    }

    public String getPrice() {
        return price;
    }

    public String getPrice_cha_per() {
        return price_cha_per;
    }

    public String getProduct_id() {
        return product_id;
    }

    public T getSpecs() {
        return specs;
    }

    public String getSpecs_id() {
        return specs_id;
    }

    public void setBuy_num(int buy_num) {
        this.buy_num = buy_num;
    }

    public void setCommission(String commission) {
        this.commission = commission;
    }

    public void setFare_by_piece(String fare_by_piece) {
        this.fare_by_piece = fare_by_piece;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setPrice_cha_per(String price_cha_per) {
        this.price_cha_per = price_cha_per;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public void setSpecs(T specs) {
        this.specs = specs;
    }

    public void setSpecs_id(String specs_id) {
        this.specs_id = specs_id;
    }
}
