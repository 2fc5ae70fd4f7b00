/*
 * Shows a popup that sends the user to the system notification settings page for this app. The
 * close icon only dismisses the popup. The action text works only when a callback was given. It
 * casts the callback to NotificationGuideCallback and takes that object's context. It then builds
 * a settings intent whose extras depend on the Android version, starts it as a new task and
 * dismisses the popup.
 */
package com.example.shopcode.popup;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.shopcode.R;

import razerdp.basepopup.BasePopupWindow;

import unnamed.NotificationGuideCallback;

/**
 * 跳转到APP系统通知设置界面
 * */
public class NotificationGuidePopup extends BasePopupWindow {

    public ImageView closeIcon;
    public TextView actionText;

    public NotificationGuidePopup(Context context,NotificationSettingsCallback callback) {
        super(context, 0, 0);
        setContentView(R.layout.popup_notification_guide);
        // Touches outside the popup do not dismiss it, so it closes only through the close icon or
        // the action text.
        setOutSideDismiss(false);
        closeIcon = findViewById(R.id.close_icon);
        actionText = findViewById(R.id.action_text);
        closeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss(true);
            }
        });
        actionText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a null callback the tap does nothing and the popup stays open, because
                // dismiss(true) sits inside this branch.
                if (callback != null) {
                    NotificationGuideCallback guideCallback = (NotificationGuideCallback) callback;
                    Intent intent = new Intent();
                    // On API 26 (O) and up, the package name goes under the platform's app-package
                    // extra key. Below that, both the package name and the app's uid go under the
                    // older key names.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                        intent.putExtra("android.provider.extra.APP_PACKAGE", guideCallback.context.getPackageName());
                    } else {
                        intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                        intent.putExtra("app_package", guideCallback.context.getPackageName());
                        intent.putExtra("app_uid", guideCallback.context.getApplicationInfo().uid);
                    }
                    // NEW_TASK lets startActivity work even when the callback's context is not an
                    // Activity.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    guideCallback.context.startActivity(intent);
                    dismiss(true);
                }
            }
        });
    }

    public interface NotificationSettingsCallback {

    }
}
