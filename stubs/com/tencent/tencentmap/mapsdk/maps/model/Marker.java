// Stand-in for Tencent Map SDK's Marker (not served): a marker on the map; the stand-in map draws none.
package com.tencent.tencentmap.mapsdk.maps.model;

public class Marker {
    Marker() {
    }
}
