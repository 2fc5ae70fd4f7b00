/*
 * Builds the shared schedulers once, when this class is first loaded. Each scheduler comes from a
 * nested holder class, passed to SchedulerUtils.initialize inside a Callable. Only the computation
 * and I/O results are kept. The public aliases then expose those two and the trampoline singleton.
 */
package unnamed;

import io.reactivex.internal.schedulers.RxThreadFactory;

import java.util.concurrent.Callable;

public final class SchedulerHolder {
    public static final Scheduler COMPUTATION;
    public static final Scheduler IO;

    static {
        SchedulerUtils.initialize(new Callable() {
            @Override
            public Object call() throws Exception {
                return SingleSchedulerHolder.DEFAULT;
            }
        });
        // Each holder's DEFAULT is created only when its holder class is first initialized, which
        // happens the first time its call method reads that field.
        COMPUTATION = SchedulerUtils.initialize(new Callable() {
            @Override
            public Object call() throws Exception {
                return ComputationSchedulerHolder.DEFAULT;
            }
        });
        IO = SchedulerUtils.initialize(new Callable() {
            @Override
            public Object call() throws Exception {
                return IoSchedulerHolder.DEFAULT;
            }
        });
        TrampolineScheduler trampoline = TrampolineScheduler.INSTANCE;
        TrampolineScheduler trampolineAgain = TrampolineScheduler.INSTANCE;
        SchedulerUtils.initialize(new Callable() {
            @Override
            public Object call() throws Exception {
                return NewThreadSchedulerHolder.DEFAULT;
            }
        });
    }

    /** Names the request chains read: computation, I/O (two spellings), background I/O, trampoline. */
    public static final Scheduler computationScheduler = COMPUTATION;
    /**
     * These aliases are declared after the static block, and static initializers run in text
     * order, so they read COMPUTATION and IO already set; moved above the block, they would read
     * null. io and background are the same IO instance.
     */
    public static final Scheduler io = IO;
    public static final Scheduler background = IO;
    public static final Scheduler trampolineScheduler = TrampolineScheduler.INSTANCE;

    public static final class NewThreadSchedulerHolder {
        public static final Scheduler DEFAULT;

        static {
            RxThreadFactory threadFactory = SchedulerFactories.THREAD_FACTORY;
            DEFAULT = SchedulerFactories.NEW_THREAD_SCHEDULER;
        }
    }

    public static final class IoSchedulerHolder {
        public static final Scheduler DEFAULT = new IoScheduler();
    }

    public static final class ComputationSchedulerHolder {
        public static final Scheduler DEFAULT = new ComputationScheduler();
    }

    public static final class SingleSchedulerHolder {
        public static final Scheduler DEFAULT = new SingleScheduler();
    }
}
