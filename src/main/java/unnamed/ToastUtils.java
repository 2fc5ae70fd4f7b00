package unnamed;

import android.app.Application;

/**
 * App-wide toast entry point. MyApplication sets application, toastController and toastStyle in
 * onCreate; every show call goes through the controller, from any thread.
 */
public final class ToastUtils {

    public static Application application;

    public static ToastController toastController;

    public static ToastStyle toastStyle;

    private ToastUtils() {
    }

    /**
     * Shows text as a toast. Empty or null text shows nothing. Throws IllegalStateException if
     * MyApplication has not set up the controller yet.
     */
    public static void show(CharSequence text) {
        if (toastController == null) {
            throw new IllegalStateException("ToastUtils has not been initialized");
        }
        toastController.show(text);
    }

    /** Same as {@link #show(CharSequence)}. */
    public static void showToast(CharSequence text) {
        show(text);
    }
}
