package unnamed;

import android.app.Activity;
import android.view.Gravity;

import androidx.core.app.NotificationManagerCompat;

import com.example.shopcode.popup.NotificationGuidePopup;

/**
 * Asks the user to turn on notifications when they are off for the app. Showing the guide stores
 * the time under "last_show_notification", so MainActivity shows it at most once a day.
 */
public final class NotificationGuide {
    private NotificationGuide() {
    }

    public static void show(Activity activity) {
        if (NotificationManagerCompat.from(activity).areNotificationsEnabled()) {
            return;
        }
        GifFileEncoder.getInstance().putValue("last_show_notification", System.currentTimeMillis());
        NotificationGuidePopup popup = new NotificationGuidePopup(activity, new NotificationGuideCallback(activity));
        popup.setPopupGravity(Gravity.CENTER);
        popup.showPopupWindow();
    }
}
