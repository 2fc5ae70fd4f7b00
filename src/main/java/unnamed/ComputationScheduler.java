package unnamed;

import io.reactivex.schedulers.Schedulers;

/** RxJava's computation scheduler ({@link Schedulers#computation()}). */
public class ComputationScheduler extends Scheduler {

    public ComputationScheduler() {
        super(Schedulers.computation());
    }
}
