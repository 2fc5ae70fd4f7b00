/*
 * Holds the address-identify answer; the recognised parts sit in one nested object that runs from
 * the person and phone down through province, city, county and town to the free-text detail.
 */
package com.example.shopcode.beans;

import java.io.Serializable;

/**
 * Answer of the address-identify call ({@code /address/identify}): the parts recognised in a
 * pasted text. A part the server could not find comes back empty.
 */
public class AddressIdentifyEntity extends BaseBean {
    /**
     * This stays null until set; a caller has to check it before reading any part.
     */
    private AddressIdentify data;

    public AddressIdentify getData() {
        return data;
    }

    public void setData(AddressIdentify data) {
        this.data = data;
    }

    /**
     * It is Serializable, so the recognised parts can be put into a Bundle or an Intent extra as
     * one object.
     */
    public static class AddressIdentify implements Serializable {
        private String person;// 收货人
        private String phonenum;// 手机号
        /**
         * Together with city and the two fields below, this builds the region from the broadest
         * level to the narrowest; any level the server did not find comes back empty, as the class
         * comment says.
         */
        private String province;
        private String city;
        private String county;// 区/县
        private String town;// 街道/镇
        private String detail;// 详细地址

        public String getPerson() {
            return person;
        }

        public void setPerson(String person) {
            this.person = person;
        }

        public String getPhonenum() {
            return phonenum;
        }

        public void setPhonenum(String phonenum) {
            this.phonenum = phonenum;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getCounty() {
            return county;
        }

        public void setCounty(String county) {
            this.county = county;
        }

        public String getTown() {
            return town;
        }

        public void setTown(String town) {
            this.town = town;
        }

        public String getDetail() {
            return detail;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }
    }
}
