/*
 * Reads pixel sizes from a context's resource display metrics; both size getters go through
 * getDisplayMetrics.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Screen size in pixels.
 */
public final class ScreenUtils {
    private ScreenUtils() {
    }

    public static DisplayMetrics getDisplayMetrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }

    public static int getScreenHeight(Context context) {
        return getDisplayMetrics(context).heightPixels;
    }

    /** {width, height} of the activity's display. */
    public static int[] getScreenSize(Activity activity) {
        // One metrics object supplies both values, so width and height always come from the same
        // read.
        DisplayMetrics metrics = getDisplayMetrics(activity);
        return new int[]{metrics.widthPixels, metrics.heightPixels};
    }
}
