package unnamed;

import android.util.Log;

import com.alibaba.android.arouter.facade.Postcard;

/**
 * ARouter navigation callback of the app's screens: a route that can't be found or is
 * interrupted is logged.
 */
public class RouteNavigationCallback implements com.alibaba.android.arouter.facade.callback.NavigationCallback {

    /** Which screen the navigation came from (a tag kept for the log). */
    public final int source;

    public RouteNavigationCallback(int source) {
        this.source = source;
    }

    @Override
    public void onFound(Postcard postcard) {
    }

    @Override
    public void onLost(Postcard postcard) {
        Log.w("Router", "route not found: " + postcard.getPath() + " (from " + source + ")");
    }

    @Override
    public void onArrival(Postcard postcard) {
    }

    @Override
    public void onInterrupt(Postcard postcard) {
        Log.w("Router", "route interrupted: " + postcard.getPath() + " (from " + source + ")");
    }
}
