package unnamed;

import android.app.Application;

/**
 * The running application, set by ZHApplication.onCreate.
 */
public final class AppContext {

    public static AppContext instance;

    public final Application application;

    public AppContext(Application application) {
        this.application = application;
    }
}
