package unnamed;

import android.util.Log;

/**
 * Logs a caught exception as an error: the prefix followed by the exception's message, under the
 * given tag.
 */
public final class ExceptionLogger {

    private ExceptionLogger() {
    }

    public static void log(Throwable e, StringBuilder prefix, String tag) {
        Log.e(tag, prefix.append(e.getMessage()).toString());
    }
}
