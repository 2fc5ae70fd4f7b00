package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.example.shopcode.MyApplication;
import com.example.shopcode.event.FromBackgroundEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Watches the app going to the background and back. When an activity starts again after every
 * activity had stopped, it posts FromBackgroundEvent (MainActivity then re-checks the clipboard).
 * It also registers ActivityStack on the application.
 */
public class AppLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

    public final MyApplication application;

    private int startedCount;
    private boolean wentToBackground;

    public AppLifecycleCallbacks(MyApplication application) {
        this.application = application;
        ActivityStack.INSTANCE.init(application);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        startedCount++;
        if (startedCount == 1 && wentToBackground) {
            wentToBackground = false;
            EventBus.getDefault().post(new FromBackgroundEvent());
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (startedCount > 0) {
            startedCount--;
        }
        if (startedCount == 0 && !activity.isChangingConfigurations()) {
            wentToBackground = true;
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
