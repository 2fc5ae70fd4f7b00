/*
 * Holds the order-confirmation data for a zero-buy purchase: the entity wraps one ZeroBuyOrder
 * with product, price, spec and address values. Unlike the sibling beans, data and address are
 * public fields that also have accessors. ZeroBuyOrder is an inner class rather than a static
 * nested one.
 */
package com.example.shopcode.beans;

public class ZeroBuyOrderEntity extends BaseBean {

    /**
     * Public, so it can be assigned directly or through setData; both change the same field.
     */
    public ZeroBuyOrder data;

    public ZeroBuyOrder getData() {
        return data;
    }

    public void setData(ZeroBuyOrder data) {
        this.data = data;
    }

    /**
     * Not static, so every ZeroBuyOrder is tied to an enclosing ZeroBuyOrderEntity and must be
     * created as entity.new ZeroBuyOrder(); it cannot be built on its own.
     */
    public class ZeroBuyOrder{

        public AddressBean address;
        /**
         * An int, so it reads 0 if never set.
         */
        private int buy_num;
        private String market_price;
        private String pay_money;
        private String photo;
        /**
         * A String here, while ZeroBuyGoodsEntity.Info and ZeroBuyRecordEntity.Info keep
         * product_id as an int, so passing it between them needs a conversion.
         */
        private String product_id;
        private String product_name;
        private String specs_id;
        private String str_specs;
        private String zero_sign_price;

        public AddressBean getAddress() { return address;}
        public int getBuy_num() { return buy_num;}
        public String getMarket_price() { return market_price;}
        public String getPay_money() { return pay_money;}
        public String getPhoto() { return photo;}
        public String getProduct_id() { return product_id;}
        public String getProduct_name() { return product_name;}
        public String getSpecs_id() { return specs_id;}
        public String getStr_specs() { return str_specs;}
        public String getZero_sign_price() { return zero_sign_price;}

        public void setAddress(AddressBean address) { this.address = address;}
        public void setBuy_num(int buy_num) { this.buy_num = buy_num;}
        public void setMarket_price(String market_price) { this.market_price = market_price;}
        public void setPay_money(String pay_money) { this.pay_money = pay_money;}
        public void setPhoto(String photo) { this.photo = photo;}
        public void setProduct_id(String product_id) { this.product_id = product_id;}
        public void setProduct_name(String product_name) { this.product_name = product_name;}
        public void setSpecs_id(String specs_id) { this.specs_id = specs_id;}
        public void setStr_specs(String str_specs) { this.str_specs = str_specs;}
        public void setZero_sign_price(String zero_sign_price) { this.zero_sign_price = zero_sign_price;}

    }
}
