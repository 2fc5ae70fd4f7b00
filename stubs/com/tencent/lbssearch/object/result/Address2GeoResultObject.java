// Stand-in for Tencent LBS search's Address2GeoResultObject (not served): the answer of an address-to-location request.
package com.tencent.lbssearch.object.result;

import com.tencent.lbssearch.httpresponse.BaseObject;

public class Address2GeoResultObject extends BaseObject {
    public Address2GeoResult result;

    public static class Address2GeoResult {
        public AddressComponent address_components;
    }
}
