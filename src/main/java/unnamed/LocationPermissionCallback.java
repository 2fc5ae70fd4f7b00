package unnamed;

import com.example.shopcode.activity.goods.MapActivity;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;

/**
 * The map screen's answer to the location permission: when granted, the map takes the screen as
 * its location source, shows the my-location dot and location updates start (each fix arrives in
 * MapActivity.onLocationChanged); when refused, a toast says why there is no location.
 */
public final class LocationPermissionCallback implements PermissionHelper.Callback {
    public final MapActivity activity;

    public LocationPermissionCallback(MapActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGranted() {
        activity.map = activity.binding.mapView.getMap();
        activity.locationManager = TencentLocationManager.getInstance(activity);
        activity.locationRequest = TencentLocationRequest.create();
        activity.map.setLocationSource(activity);
        activity.map.setMyLocationEnabled(true);
        activity.locationManager.requestLocationUpdates(activity.locationRequest, activity);
    }

    @Override
    public void onDenied() {
        ToastUtils.show("未获得定位权限，无法获取当前位置");
    }
}
