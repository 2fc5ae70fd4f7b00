/*
 * Both mainThread and get return AndroidSchedulers.mainThread(), so either can be passed to
 * observeOn to deliver results on the UI thread.
 */
package unnamed;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * The Android main-thread scheduler ({@link AndroidSchedulers#mainThread()}).
 */
public final class MainThreadScheduler {

    private MainThreadScheduler() {
    }

    public static io.reactivex.Scheduler mainThread() {
        return AndroidSchedulers.mainThread();
    }

    public static io.reactivex.Scheduler get() {
        return AndroidSchedulers.mainThread();
    }
}
