package unnamed;

/** The Android main-thread scheduler (see {@link MainThreadScheduler}). */
public final class MainSchedulers {

    private MainSchedulers() {
    }

    public static io.reactivex.Scheduler mainThread() {
        return MainThreadScheduler.mainThread();
    }
}
