/*
 * Sends every toast to the main thread and keeps at most one on screen by cancelling the previous
 * one before showing the next. Its three public fields are set from outside and may be null:
 * without a tracker or a live foreground activity the application context is used, and without a
 * style the toast keeps its default placement.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * Shows toasts on the main thread with the configured style. A new toast cancels the one still on
 * screen. Texts longer than 20 characters stay for the long duration.
 */
public class ToastController {

    public Application application;

    public ActivityTracker activityTracker;

    public ToastStyle toastStyle;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Last toast shown; read and written only in showNow, which always runs on the main thread.
     */
    private Toast current;

    public void show(final CharSequence text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            showNow(text);
        } else {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    showNow(text);
                }
            });
        }
    }

    private void showNow(CharSequence text) {
        if (current != null) {
            current.cancel();
        }
        Activity foreground = activityTracker != null ? activityTracker.foregroundActivity : null;
        Context context = foreground != null && !foreground.isFinishing() ? foreground : application;
        // Example: a 21-character text gets LENGTH_LONG, a 20-character one LENGTH_SHORT.
        Toast toast = Toast.makeText(context, text, text.length() > 20 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
        if (toastStyle != null) {
            toast.setGravity(toastStyle.getGravity(), toastStyle.getXOffset(), toastStyle.getYOffset());
        }
        toast.show();
        current = toast;
    }
}
