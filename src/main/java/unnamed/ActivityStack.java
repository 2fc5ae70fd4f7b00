package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.LinkedList;

/**
 * Keeps the app's live activities, most recent first, and whether the app is in the background
 * (no activity started). Registered on the application at start-up by AppLifecycleCallbacks.
 */
public final class ActivityStack implements Application.ActivityLifecycleCallbacks {

    public static final ActivityStack INSTANCE = new ActivityStack();

    /** Live activities, the most recently created or resumed first. */
    public final LinkedList<Activity> activityList = new LinkedList<>();

    /** True while no activity of the app is started. */
    public boolean isBackground;

    private int startedCount;
    private Application registeredOn;

    private ActivityStack() {
    }

    /** Registers the callbacks on the application once. */
    public synchronized void init(Application application) {
        if (registeredOn == null) {
            registeredOn = application;
            application.registerActivityLifecycleCallbacks(this);
        }
    }

    /** The process's ActivityThread, read by reflection; null if it can't be had. */
    @SuppressLint("PrivateApi")
    public Object getActivityThread() {
        try {
            Class<?> threadClass = Class.forName("android.app.ActivityThread");
            return threadClass.getMethod("currentActivityThread").invoke(null);
        } catch (Exception e) {
            return null;
        }
    }

    private void moveToFront(Activity activity) {
        activityList.remove(activity);
        activityList.addFirst(activity);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        moveToFront(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        startedCount++;
        isBackground = false;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        moveToFront(activity);
        isBackground = false;
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (startedCount > 0) {
            startedCount--;
        }
        if (startedCount == 0) {
            isBackground = true;
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        activityList.remove(activity);
    }
}
