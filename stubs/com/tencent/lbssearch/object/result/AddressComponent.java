// Stand-in for Tencent LBS search's AddressComponent (not served): the parts of a geocoded address.
package com.tencent.lbssearch.object.result;

public class AddressComponent {
    public String province;
    public String city;
    public String district;
}
