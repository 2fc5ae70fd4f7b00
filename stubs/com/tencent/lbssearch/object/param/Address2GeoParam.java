// Stand-in for Tencent LBS search's Address2GeoParam (not served): the address to geocode.
package com.tencent.lbssearch.object.param;

public class Address2GeoParam {
    public final String address;

    public Address2GeoParam(String address) {
        this.address = address;
    }
}
