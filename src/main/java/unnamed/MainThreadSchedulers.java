package unnamed;

/** The Android main-thread scheduler (see {@link MainThreadScheduler}). */
public final class MainThreadSchedulers {

    private MainThreadSchedulers() {
    }

    public static io.reactivex.Scheduler mainThread() {
        return MainThreadScheduler.mainThread();
    }
}
