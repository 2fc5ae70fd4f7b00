// Stand-in for Tencent location SDK's TencentLocation (not served): one location fix.
package com.tencent.map.geolocation;

public interface TencentLocation {
    int ERROR_OK = 0;
    int ERROR_NETWORK = 1;

    String getProvider();

    double getLatitude();

    double getLongitude();

    float getAccuracy();
}
