package unnamed;

/** The I/O scheduler for requests (see {@link SchedulerHolder#IO}). */
public final class AppSchedulers {

    public static final io.reactivex.Scheduler IO = SchedulerHolder.IO;

    private AppSchedulers() {
    }
}
