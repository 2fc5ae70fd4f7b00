package unnamed;

import android.app.Application;

/**
 * Base application: publishes itself through AppContext and runs the privacy-gated SDK start-up
 * once the user has agreed (init).
 */
public class ZHApplication extends Application {

    private boolean privacyInitDone;

    @Override
    public void onCreate() {
        super.onCreate();
        AppContext.instance = new AppContext(this);
    }

    /**
     * Runs PrivacyInitManager's callback, at most once per process. Does nothing while no callback
     * is set.
     */
    public void init() {
        PrivacyInitManager.InitCallback callback = PrivacyInitManager.INSTANCE.initCallback;
        if (callback != null && !privacyInitDone) {
            privacyInitDone = true;
            callback.onInit();
        }
    }
}
