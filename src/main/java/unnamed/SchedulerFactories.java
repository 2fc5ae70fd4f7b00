package unnamed;

import io.reactivex.internal.schedulers.RxThreadFactory;
import io.reactivex.schedulers.Schedulers;

/**
 * The new-thread scheduler and the thread factory named after it.
 */
public final class SchedulerFactories {

    /** Names threads "RxNewThreadScheduler-n". */
    public static final RxThreadFactory THREAD_FACTORY = new RxThreadFactory("RxNewThreadScheduler");

    /** RxJava's new-thread scheduler ({@link Schedulers#newThread()}). */
    public static final Scheduler NEW_THREAD_SCHEDULER = new Scheduler(Schedulers.newThread());

    private SchedulerFactories() {
    }
}
