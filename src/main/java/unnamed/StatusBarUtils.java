package unnamed;

import android.content.Context;
import android.content.res.Resources;

/**
 * Status bar measurements.
 */
public final class StatusBarUtils {
    private StatusBarUtils() {
    }

    /** Height of the system status bar in pixels, or 0 if the platform does not say. */
    public static int getStatusBarHeight(Context context) {
        Resources resources = context.getResources();
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }
}
