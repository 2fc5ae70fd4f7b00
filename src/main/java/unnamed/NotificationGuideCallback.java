/*
 * Keeps the context passed to it for the notification-guide popup's settings callback.
 */
package unnamed;

import android.content.Context;

import com.example.shopcode.popup.NotificationGuidePopup;

public class NotificationGuideCallback implements NotificationGuidePopup.NotificationSettingsCallback {
    public final Context context;

    public NotificationGuideCallback(Context context) {
        this.context = context;
    }
}
