// Stand-in for Tencent location SDK's TencentLocationRequest (not served): the settings of a location request.
package com.tencent.map.geolocation;

public class TencentLocationRequest {
    TencentLocationRequest() {
    }

    public static TencentLocationRequest create() {
        return new TencentLocationRequest();
    }
}
