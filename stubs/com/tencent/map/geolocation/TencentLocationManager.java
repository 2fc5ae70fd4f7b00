// Stand-in for Tencent location SDK's TencentLocationManager (not served): there is no location service here, so each request is answered once, with the fix a test has handed in (handFix) or else with a network error and no fix.
package com.tencent.map.geolocation;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;

public class TencentLocationManager {
    private static TencentLocationManager instance;
    /** Where the device is, as a test says (null: no fix can be had). */
    private static TencentLocation fix;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Set<TencentLocationListener> listeners = new HashSet<>();

    private TencentLocationManager() {
    }

    public static synchronized TencentLocationManager getInstance(Context context) {
        if (instance == null) {
            instance = new TencentLocationManager();
        }
        return instance;
    }

    /** Hands in the device's position, given to every later location request. */
    public static void handFix(final double latitude, final double longitude, final float accuracy) {
        fix = new TencentLocation() {
            public String getProvider() {
                return "network";
            }

            public double getLatitude() {
                return latitude;
            }

            public double getLongitude() {
                return longitude;
            }

            public float getAccuracy() {
                return accuracy;
            }
        };
    }

    /**
     * Registers the listener (0 = accepted) and posts it one answer, unless it is removed first:
     * the handed-in fix with ERROR_OK, or ERROR_NETWORK with a null location when there is none.
     */
    public int requestLocationUpdates(TencentLocationRequest request, final TencentLocationListener listener) {
        listeners.add(listener);
        final TencentLocation location = fix;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!listeners.contains(listener)) {
                    return;
                }
                if (location != null) {
                    listener.onLocationChanged(location, TencentLocation.ERROR_OK, "");
                } else {
                    listener.onLocationChanged(null, TencentLocation.ERROR_NETWORK, "location service is not available");
                }
            }
        });
        return 0;
    }

    public void removeUpdates(TencentLocationListener listener) {
        listeners.remove(listener);
    }
}
