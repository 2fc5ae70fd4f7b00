package unnamed;

import android.app.Activity;
import android.util.DisplayMetrics;

/**
 * Screen size of the activity's display in pixels, {width, height}.
 */
public final class SizeUtil {

    private SizeUtil() {
    }

    public static int[] getScreenSize(Activity activity) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        return new int[]{metrics.widthPixels, metrics.heightPixels};
    }
}
