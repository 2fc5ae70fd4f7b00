package unnamed;

import io.reactivex.schedulers.Schedulers;

/**
 * RxJava's I/O scheduler ({@link Schedulers#io()}). Also holds two scheduler constants that
 * request chains read from here.
 */
public class IoScheduler extends Scheduler {

    /** The I/O scheduler. */
    public static final io.reactivex.Scheduler IO = Schedulers.io();

    /** The same scheduler as {@link SchedulerHolder#computationScheduler}. */
    public static final io.reactivex.Scheduler computationScheduler = Schedulers.computation();

    public IoScheduler() {
        super(Schedulers.io());
    }
}
