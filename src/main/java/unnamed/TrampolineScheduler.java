package unnamed;

import io.reactivex.schedulers.Schedulers;

/** RxJava's trampoline scheduler ({@link Schedulers#trampoline()}): work runs on the calling thread, queued. */
public final class TrampolineScheduler extends Scheduler {

    public static final TrampolineScheduler INSTANCE = new TrampolineScheduler();

    private TrampolineScheduler() {
        super(Schedulers.trampoline());
    }
}
