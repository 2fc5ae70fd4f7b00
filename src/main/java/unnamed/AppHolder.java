package unnamed;

import android.app.Application;

import com.soltenor.junelibrary.base.GlobalApplication;

/**
 * The running application.
 */
public final class AppHolder {
    private AppHolder() {
    }

    /** GlobalApplication.instance, which is set at the start of application onCreate. */
    public static Application getApp() {
        return GlobalApplication.instance;
    }
}
