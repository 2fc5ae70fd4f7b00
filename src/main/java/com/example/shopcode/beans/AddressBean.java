/*
 * A shipping address record: contact name and tel, region fields, street address and doorplate, a
 * default flag and a status. It also holds a shipping_price and a list of per-product fares. Each
 * ProFare pairs a product id with its postage and a status, all strings. It does not extend
 * BaseBean and has no code or msg of its own.
 */
package com.example.shopcode.beans;

import java.util.List;

public class AddressBean{
    public String address;
    /**
     * city, province and qu are private and reached only through accessors, unlike sheng, which is
     * also a public field.
     */
    private String city;
    public String doorplate;
    public String id;
    public String is_default;//是否默认
    public String name;
    /**
     * Null until set, so a caller iterating it must allow for that.
     */
    private List<ProFare> pro_fare;
    private String province;
    private String qu;
    public String sheng;
    /**
     * A double, unlike ProFare.fare, so it can be summed directly while each fare string must be
     * parsed first.
     */
    public double shipping_price;
    public String status;
    public String tel;

    public String getAddress() {
        return address;
    }

    public String getCity() {
        return city;
    }

    public String getDoorplate() {
        return doorplate;
    }

    public String getId() {
        return id;
    }

    public String getIs_default() {
        return is_default;
    }

    public String getName() {
        return name;
    }

    public List<ProFare> getPro_fare() {
        return pro_fare;
    }

    public String getProvince() {
        return province;
    }

    public String getQu() {
        return qu;
    }

    public String getSheng() {
        return sheng;
    }

    /**
     * Returns 0.0 when never set, since a double field defaults to zero.
     */
    public double getShipping_price() {
        return shipping_price;
    }

    public String getStatus() {
        return status;
    }

    public String getTel() {
        return tel;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setDoorplate(String doorplate) {
        this.doorplate = doorplate;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIs_default(String is_default) {
        this.is_default = is_default;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPro_fare(List<ProFare> pro_fare) {
        this.pro_fare = pro_fare;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setQu(String qu) {
        this.qu = qu;
    }

    public void setSheng(String sheng) {
        this.sheng = sheng;
    }

    public void setShipping_price(double shipping_price) {
        this.shipping_price = shipping_price;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    /**
     * Static, so list entries are built without an enclosing AddressBean.
     */
    public static class ProFare{
        private String fare;//商品邮费
        private String pro_id;//商品id
        private String status;//状态

        public String getFare() {
            return fare;
        }

        public String getPro_id() {
            return pro_id;
        }

        public String getStatus() {
            return status;
        }

        public void setFare(String fare) {
            this.fare = fare;
        }

        public void setPro_id(String pro_id) {
            this.pro_id = pro_id;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
