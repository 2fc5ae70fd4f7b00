package unnamed;

import io.reactivex.schedulers.Schedulers;

/** RxJava's single-thread scheduler ({@link Schedulers#single()}). */
public class SingleScheduler extends Scheduler {

    public SingleScheduler() {
        super(Schedulers.single());
    }
}
