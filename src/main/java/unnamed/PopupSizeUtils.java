package unnamed;

import android.content.Context;

/**
 * Sizes for bottom popups: their maximum height is a share of the screen height.
 */
public final class PopupSizeUtils {

    private PopupSizeUtils() {
    }

    /** Height of the screen in pixels (the display metrics of the context's resources). */
    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
