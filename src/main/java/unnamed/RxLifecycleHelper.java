package unnamed;

/**
 * Per-screen holder of the request group, created by BaseActivity and BaseFragment. The group is
 * made on the first addCallback; clear() disposes its requests.
 */
public final class RxLifecycleHelper {

    /** Initial capacity hint given by the screens. */
    public final int capacity;

    /** A TaskHandleGroup once the first request was added, else null. */
    public Object taskGroup;

    public RxLifecycleHelper(int capacity) {
        this.capacity = capacity;
    }

    public void clear() {
        if (taskGroup instanceof TaskHandleGroup) {
            ((TaskHandleGroup) taskGroup).clear();
        }
    }
}
