// Stand-in for Tencent LBS search's TencentSearch (not served): the web-service client. Nothing is reachable here, so it knows only the places a test hands it (handPlaces); with none, every request finds nothing.
package com.tencent.lbssearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.lbssearch.object.param.Address2GeoParam;
import com.tencent.lbssearch.object.param.Geo2AddressParam;
import com.tencent.lbssearch.object.result.Address2GeoResultObject;
import com.tencent.lbssearch.object.result.Geo2AddressResultObject;
import com.tencent.lbssearch.object.result.Poi;
import com.tencent.map.tools.net.http.HttpResponseListener;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

public class TencentSearch {
    /** Places nearer than this (metres) count as nearby. */
    static final double NEARBY = 1000;
    private static final List<Poi> places = new ArrayList<>();

    private final Handler handler = new Handler(Looper.getMainLooper());

    public TencentSearch(Context context) {
    }

    /** Replaces the places the service knows. */
    public static void handPlaces(Poi... known) {
        places.clear();
        places.addAll(Arrays.asList(known));
    }

    /** Answers (on the main thread) the province/city/district of the known place with this address; status 347 "no result" when none. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void address2geo(Address2GeoParam param, final HttpResponseListener listener) {
        for (Poi poi : places) {
            if (poi.address.equals(param.address)) {
                final Address2GeoResultObject answer = new Address2GeoResultObject();
                answer.result = new Address2GeoResultObject.Address2GeoResult();
                answer.result.address_components = poi.ad_info;
                handler.post(() -> listener.onSuccess(0, answer));
                return;
            }
        }
        handler.post(() -> listener.onFailure(347, "查询无结果", null));
    }

    /** Answers (on the main thread) the known places within NEARBY metres of the location, nearest first, when places are asked for. */
    public void geo2address(Geo2AddressParam param, final HttpResponseListener<Geo2AddressResultObject> listener) {
        final Geo2AddressResultObject answer = new Geo2AddressResultObject();
        if (param.poi) {
            for (Poi poi : places) {
                if (metres(param.location, poi.latLng) < NEARBY) {
                    answer.result.pois.add(poi);
                }
            }
            answer.result.pois.sort(Comparator.comparingDouble(p -> metres(param.location, p.latLng)));
        }
        handler.post(() -> listener.onSuccess(0, answer));
    }

    /** Great-circle distance in metres. */
    static double metres(LatLng a, LatLng b) {
        double dLat = Math.toRadians(b.latitude - a.latitude);
        double dLng = Math.toRadians(b.longitude - a.longitude);
        double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(a.latitude))
                * Math.cos(Math.toRadians(b.latitude)) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
    }
}
