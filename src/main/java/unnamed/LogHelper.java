package unnamed;

import android.util.Log;

/**
 * Debug log of a labelled number.
 */
public final class LogHelper {
    private LogHelper() {
    }

    public static void logInt(String label, int value, String tag) {
        Log.d(tag, label + value);
    }
}
