package com.example.shopcode.event;

/**
 * An address picked on the map: province, city, district (area) and the detailed address.
 */
public class AddressEvent {

    private final String province;
    private final String city;
    private final String area;
    private final String address;

    public AddressEvent(String province, String city, String area, String address) {
        this.province = province;
        this.city = city;
        this.area = area;
        this.address = address;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getArea() {
        return area;
    }

    public String getAddress() {
        return address;
    }
}
