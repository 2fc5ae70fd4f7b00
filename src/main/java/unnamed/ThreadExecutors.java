/*
 * Offers two executors. The first runs each task at once on the calling thread, and the second
 * posts it to the handler returned by MainHandlerHolder.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ThreadExecutors {
    public static final Executor DIRECT_EXECUTOR = new Executor() {
        @Override
        public final void execute(Runnable runnable) {
            runnable.run();
        }
    };
    public static final Executor MAIN_THREAD_EXECUTOR = new Executor() {
        @Override
        public final void execute(Runnable runnable) {
            MainHandlerHolder.getHandler().post(runnable);
        }
    };
}
