// Stand-in for Tencent Map SDK's TencentMap (not served): the map's state (camera, location source, my-location dot) without drawing tiles.
package com.tencent.tencentmap.mapsdk.maps;

import android.location.Location;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

/**
 * Keeps the camera target and zoom last moved to and, while my-location is on, the last location
 * the source reported. Nothing is drawn.
 */
public class TencentMap {
    private LatLng cameraTarget;
    private float cameraZoom;
    private LocationSource locationSource;
    private boolean myLocationEnabled;
    private Location myLocation;

    TencentMap() {
    }

    public void moveCamera(CameraUpdate update) {
        cameraTarget = update.target;
        cameraZoom = update.zoom;
    }

    public void setLocationSource(LocationSource source) {
        if (locationSource != null && myLocationEnabled) {
            locationSource.deactivate();
        }
        locationSource = source;
        if (source != null && myLocationEnabled) {
            activate();
        }
    }

    /** Turning it on activates the location source, turning it off deactivates it. */
    public void setMyLocationEnabled(boolean enabled) {
        if (enabled == myLocationEnabled) {
            return;
        }
        myLocationEnabled = enabled;
        if (locationSource == null) {
            return;
        }
        if (enabled) {
            activate();
        } else {
            locationSource.deactivate();
            myLocation = null;
        }
    }

    private void activate() {
        locationSource.activate(new LocationSource.OnLocationChangedListener() {
            @Override
            public void onLocationChanged(Location location) {
                myLocation = location;
            }
        });
    }
}
