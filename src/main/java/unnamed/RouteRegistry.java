package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.utils.Consts;

import java.util.Arrays;
import java.util.HashSet;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * Loads the route table into ARouter (the app's name for ARouter's LogisticsCenter step of init).
 * <p>
 * ARouter normally finds the generated classes com.alibaba.android.arouter.routes.ARouter$$Root$$*
 * and ARouter$$Providers$$* by scanning the installed dex files, and keeps the names it found in
 * its route-map cache (SharedPreferences {@link Consts#AROUTER_SP_CACHE_KEY}) for the same app
 * version. Where there is no dex to scan (a JVM host such as Robolectric) the scan finds nothing,
 * so the names are given explicitly: they are written to that cache for the installed version, and
 * ARouter's own init then registers them just as after a scan.
 */
public final class RouteRegistry {

    /**
     * Root and provider tables: the app's (src/main/java) and arouter-api's own, which holds
     * /arouter/service/autowired and /arouter/service/interceptor.
     */
    public static final String[] ROUTE_TABLES = {
            "com.alibaba.android.arouter.routes.ARouter$$Root$$app",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$arouterapi",
    };

    private RouteRegistry() {
    }

    /**
     * Registers the tables and initialises ARouter (its LogisticsCenter, interceptor service and
     * main-thread handler) on the given executor. Does nothing more if ARouter is already set up.
     */
    public static synchronized void init(Context context, ThreadPoolExecutor executor) {
        Application application = (Application) context.getApplicationContext();
        if (application == null) {
            application = (Application) context;
        }
        try {
            PackageInfo info = application.getPackageManager().getPackageInfo(application.getPackageName(), 0);
            SharedPreferences cache = application.getSharedPreferences(Consts.AROUTER_SP_CACHE_KEY, Context.MODE_PRIVATE);
            cache.edit()
                    .putStringSet(Consts.AROUTER_SP_KEY_MAP, new HashSet<>(Arrays.asList(ROUTE_TABLES)))
                    .putString(Consts.LAST_VERSION_NAME, info.versionName)
                    .putInt(Consts.LAST_VERSION_CODE, info.versionCode)
                    .commit();
        } catch (Exception e) {
            // Without package info ARouter falls back to its own scan.
            RouterCore.logger.error(Consts.TAG, "Route table not registered: " + e);
        }
        if (executor != null) {
            ARouter.setExecutor(executor);
        }
        ARouter.init(application);
    }
}
