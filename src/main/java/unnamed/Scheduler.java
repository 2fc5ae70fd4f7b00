/*
 * Wraps one RxJava scheduler and forwards worker creation, the clock and both direct-scheduling
 * calls to it, so every thread and timing choice is the delegate's own.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

/**
 * The app's scheduler type: an RxJava {@link io.reactivex.Scheduler} that hands all work to one
 * of RxJava's own schedulers ({@link #delegate}).
 */
public class Scheduler extends io.reactivex.Scheduler {

    public final io.reactivex.Scheduler delegate;

    public Scheduler(io.reactivex.Scheduler delegate) {
        // Null is rejected here once, so none of the forwarding methods below needs a null check
        // of its own.
        if (delegate == null) {
            throw new NullPointerException("delegate is null");
        }
        this.delegate = delegate;
    }

    @Override
    public Worker createWorker() {
        return delegate.createWorker();
    }

    @Override
    public long now(TimeUnit unit) {
        return delegate.now(unit);
    }

    @Override
    public Disposable scheduleDirect(Runnable run, long delay, TimeUnit unit) {
        // Overridden so direct tasks go straight to the delegate's implementation instead of the
        // base class default built on createWorker.
        return delegate.scheduleDirect(run, delay, unit);
    }

    @Override
    public Disposable schedulePeriodicallyDirect(Runnable run, long initialDelay, long period, TimeUnit unit) {
        return delegate.schedulePeriodicallyDirect(run, initialDelay, period, unit);
    }
}
