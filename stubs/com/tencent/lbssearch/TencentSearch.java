// Stand-in for Tencent LBS search's TencentSearch (not served): the web-service client; nothing is reachable, so each request fails.
package com.tencent.lbssearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.lbssearch.object.param.Address2GeoParam;
import com.tencent.map.tools.net.http.HttpResponseListener;

public class TencentSearch {
    public TencentSearch(Context context) {
    }

    /** Posts onFailure to the main thread: the geocoding service cannot be reached. */
    @SuppressWarnings("rawtypes")
    public void address2geo(Address2GeoParam param, final HttpResponseListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onFailure(-1, "geocoding service is not available", null);
            }
        });
    }
}
