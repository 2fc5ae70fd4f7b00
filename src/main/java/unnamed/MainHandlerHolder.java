package unnamed;

import android.os.Handler;
import android.os.Looper;

/** One Handler on the main looper, made on first use and shared afterwards. */
public final class MainHandlerHolder {
    private static volatile Handler handler;

    private MainHandlerHolder() {
    }

    public static Handler getHandler() {
        if (handler == null) {
            synchronized (MainHandlerHolder.class) {
                if (handler == null) {
                    handler = new Handler(Looper.getMainLooper());
                }
            }
        }
        return handler;
    }
}
