package unnamed;

import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.Callable;

/**
 * Scheduler set-up and error reporting, handed on to RxJava's plugins.
 */
public final class SchedulerUtils {

    private SchedulerUtils() {
    }

    /** Runs the callable and returns the scheduler it makes; a null result or a failure throws. */
    public static Scheduler initialize(Callable<?> factory) {
        Object scheduler;
        try {
            scheduler = factory.call();
        } catch (Throwable t) {
            throw io.reactivex.internal.util.ExceptionHelper.wrapOrThrow(t);
        }
        if (scheduler == null) {
            throw new NullPointerException("Scheduler Callable result can't be null");
        }
        return (Scheduler) scheduler;
    }

    /** An error nobody can take: goes to RxJava's global error handler ({@link RxJavaPlugins#onError}). */
    public static void reportError(Throwable error) {
        RxJavaPlugins.onError(error);
    }
}
