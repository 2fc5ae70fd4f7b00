/*
 * Lets the user pick a place near their position. Location permission is requested in initView.
 * Each location fix arriving in onLocationChanged is passed to the map's listener registered
 * through activate; the first fix also centers the camera and runs a reverse-geocode search whose
 * nearby points fill the address list. geocodeAddress resolves a row, given its position, to
 * province, city and district, stores the result in selectedAddress and checks that row alone. The
 * toolbar confirm action posts selectedAddress on the event bus and closes the screen, while the
 * lifecycle overrides keep the MapView in step with the activity.
 */
package com.example.shopcode.activity.goods;

import android.Manifest;
import android.graphics.Color;
import android.location.Location;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.shopcode.R;
import com.example.shopcode.adapter.AddrAdapter;
import com.example.shopcode.beans.AddrBean;
import com.example.shopcode.databinding.ActivityMapBinding;
import com.example.shopcode.event.AddressEvent;
import com.example.shopcode.views.RecycleViewDivider;
import com.soltenor.junelibrary.base.BaseActivity;
import com.luck.picture.lib.utils.DensityUtil;
import com.tencent.lbssearch.TencentSearch;
import com.tencent.lbssearch.httpresponse.BaseObject;
import com.tencent.lbssearch.object.param.Address2GeoParam;
import com.tencent.lbssearch.object.param.Geo2AddressParam;
import com.tencent.lbssearch.object.result.Address2GeoResultObject;
import com.tencent.lbssearch.object.result.AddressComponent;
import com.tencent.lbssearch.object.result.Geo2AddressResultObject;
import com.tencent.lbssearch.object.result.Poi;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;
import com.tencent.map.tools.net.http.HttpResponseListener;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdate;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory;
import com.tencent.tencentmap.mapsdk.maps.LocationSource;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;

import java.util.ArrayList;
import java.util.List;

import unnamed.CallbackDispatcher;
import unnamed.LocationPermissionCallback;
import unnamed.PermissionHelper;

/**
 * 地点选择
 */
public class MapActivity extends BaseActivity<ActivityMapBinding> implements TencentLocationListener, LocationSource {

    public static final int DEFAULT_CODE = 0x00;
    public TencentMap map;
    public TencentLocationManager locationManager;
    public TencentLocationRequest locationRequest;
    public OnLocationChangedListener locationChangedListener;
    public Marker marker;
    public RecyclerView addressList;
    public AddrAdapter addressAdapter;
    /**
     * Cleared on the first successful fix, so the camera move and nearby search happen once per
     * activity instance.
     */
    public boolean firstLocation = true;
    /**
     * Null until a forward geocode succeeds; the confirm action does nothing while it is null.
     */
    public AddressEvent selectedAddress;

    @Override
    public int getLayoutId() {
        return R.layout.activity_map;
    }

    @Override
    public void initView() {
        setTitle(getString(R.string.activity_map_title));
        setRightAction("确定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a resolved address the tap is ignored and the screen stays open.
                if (selectedAddress != null) {
                    org.greenrobot.eventbus.EventBus.getDefault().post(selectedAddress);
                    finish();
                }
            }
        }, Color.parseColor("#E20E24"));
        // The permission result goes to LocationPermissionCallback, which is handed this activity.
        PermissionHelper.request(this, Manifest.permission.ACCESS_FINE_LOCATION,
                new LocationPermissionCallback(this));
        addressList = binding.pointList;
        addressList.setLayoutManager(new LinearLayoutManager(this));
        // The divider is one dp converted to pixels, drawn in a light gray.
        RecycleViewDivider divider = new RecycleViewDivider(this,
                LinearLayoutManager.HORIZONTAL,
                DensityUtil.dip2px(this, 1),
                Color.parseColor("#f1f1f1"));
        divider.lastItemDrawable = false;
        addressList.addItemDecoration(divider);
        addressAdapter = new AddrAdapter(new ArrayList<>());
        addressList.setAdapter(addressAdapter);
        // Row clicks are routed through CallbackDispatcher, which is handed this activity.
        addressAdapter.setOnItemClickListener(new CallbackDispatcher(this));
    }

    @Override
    public void initData() {

    }

    @Override
    public void onStatusUpdate(String name, int status, String desc) {

    }

    @Override
    public void onLocationChanged(TencentLocation location, int error, String reason) {
        // A fix is used only after activate has stored a listener; if the listener is null, even
        // an ERROR_OK fix falls into the else branch and is logged as a failure with error code 0.
        if (error == TencentLocation.ERROR_OK && locationChangedListener != null) {
            if (location != null) {
                if (firstLocation) {
                    firstLocation = false;
                    // Zoom level 16 is applied together with the first fix's coordinates.
                    CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(new LatLng(location.getLatitude(), location.getLongitude()), 16);
                    map.moveCamera(cameraUpdate);
                    // The nearby search runs only on this first fix; later fixes move the location
                    // dot but do not refresh the list.
                    searchNearby(new LatLng(location.getLatitude(), location.getLongitude()));
                }
                // The map listener takes an android.location.Location, so only provider, latitude,
                // longitude and accuracy are copied; altitude, bearing and time stay unset.
                Location locat = new Location(location.getProvider());
                locat.setLatitude(location.getLatitude());
                locat.setLongitude(location.getLongitude());
                locat.setAccuracy(location.getAccuracy());
                locationChangedListener.onLocationChanged(locat);
            }
        } else {
            Log.d("MapActivity", "定位失败，错误代码为" + error + "，错误描述为" + reason);
        }
    }

    @Override
    public void activate(OnLocationChangedListener listener) {
        // Until this runs, onLocationChanged forwards nothing.
        locationChangedListener = listener;
    }

    @Override
    public void deactivate() {
        // Stops updates to this listener and drops the request objects, leaving locationManager
        // null afterwards.
        locationManager.removeUpdates(this);
        locationManager = null;
        locationRequest = null;
        locationChangedListener = null;
    }

    //搜索附近地点，填入地址列表
    public final void searchNearby(LatLng latLng) {
        // getPoi(true) asks the reverse geocoder for points of interest; each POI becomes one row,
        // with its title and its address as the content.
        new TencentSearch(this).geo2address(new Geo2AddressParam(latLng).getPoi(true), new HttpResponseListener<Geo2AddressResultObject>() {
            @Override
            public void onSuccess(int i, Geo2AddressResultObject obj) {
                List<AddrBean> rows = new ArrayList<>();
                for (Poi poi : obj.result.pois) {
                    AddrBean row = new AddrBean();
                    row.title = poi.title;
                    row.content = poi.address;
                    rows.add(row);
                }
                // setList replaces the previous rows, so any check mark from an earlier selection
                // is gone.
                addressAdapter.setList(rows);
            }

            @Override
            public void onFailure(int i, String errorMsg, Throwable throwable) {
                Log.e("zf", "error code:" + i + ", msg:" + errorMsg);
            }
        });
    }

    //搜索指定地点
    public final void geocodeAddress(int position) {
        // 调用地址编码服务
        TencentSearch tencentSearch = new TencentSearch(this);
        // Forward geocoding uses the row's content (the POI address), not its title; position must
        // be a valid index into the adapter data.
        Address2GeoParam param = new Address2GeoParam(addressAdapter.getData().get(position).getContent());
        tencentSearch.address2geo(param, new HttpResponseListener() {
            @Override
            public void onSuccess(int i, Object o) {
                // The untyped listener hands back Object, so the result is cast down to
                // Address2GeoResultObject.
                BaseObject baseObject = (BaseObject) o;
                if (baseObject != null) {
                    Address2GeoResultObject obj = (Address2GeoResultObject) baseObject;
                    AddressComponent com = obj.result.address_components;
                    // The stored detail is content followed by title with no separator, e.g.
                    // content "Main St 1" and title "Mall" give "Main St 1Mall".
                    selectedAddress = new AddressEvent(com.province, com.city, com.district,
                            addressAdapter.getData().get(position).getContent() + addressAdapter.getData().get(position).getTitle());
                    // Marks exactly one row as checked, e.g. with three rows and position 1 the
                    // flags become false, true, false; the whole list is then redrawn.
                    for (int j = 0; j < addressAdapter.getData().size(); j++) {
                        addressAdapter.getData().get(j).setCheck(j == position);
                    }
                    addressAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(int i, String errorMsg, Throwable throwable) {
                Log.e("zf", "error code:" + i + ", msg:" + errorMsg);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Each lifecycle override calls the superclass first and then forwards the same call to
        // the MapView.
        binding.mapView.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.mapView.onPause();
    }

    @Override
    public void onRestart() {
        super.onRestart();
        binding.mapView.onRestart();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.mapView.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        binding.mapView.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        binding.mapView.onStop();
    }
}
