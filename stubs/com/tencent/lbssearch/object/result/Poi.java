// Stand-in for Tencent LBS search's Poi (not served): one place the search service knows (name, address text, position, and its province/city/district).
package com.tencent.lbssearch.object.result;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

public class Poi {
    public final String title;
    public final String address;
    public final LatLng latLng;
    /** The place's administrative parts (the real SDK keeps them in an AdInfo). */
    public final AddressComponent ad_info = new AddressComponent();

    public Poi(String title, String address, double latitude, double longitude,
               String province, String city, String district) {
        this.title = title;
        this.address = address;
        this.latLng = new LatLng(latitude, longitude);
        ad_info.province = province;
        ad_info.city = city;
        ad_info.district = district;
    }
}
