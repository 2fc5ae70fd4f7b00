package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * The installed app's version, as sent to the server's version check.
 */
public final class AppInfoUtil {
    private AppInfoUtil() {
    }

    /** versionName of the installed package, or "" if it can't be read. */
    public static String getVersionName(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /** Same as {@link #getVersionName(Context)}. */
    public static String getAppVersion(Context context) {
        return getVersionName(context);
    }

    /** The app version for the mall H5 page's user info; same as {@link #getVersionName(Context)}. */
    public static String getAppInfo(Context context) {
        return getVersionName(context);
    }
}
