package unnamed;

/** The I/O scheduler for requests (see {@link SchedulerHolder#io}). */
public final class RxSchedulers {

    public static final io.reactivex.Scheduler io = SchedulerHolder.io;

    private RxSchedulers() {
    }
}
