package unnamed;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * The running requests of one screen, disposed together when the screen goes away.
 */
public final class TaskHandleGroup implements Disposable {

    private final CompositeDisposable disposables = new CompositeDisposable();

    /** Adds a running request; one added after dispose is disposed at once. */
    public boolean add(Disposable handle) {
        return disposables.add(handle);
    }

    /** Disposes the requests added so far; later ones can still be added. */
    public void clear() {
        disposables.clear();
    }

    @Override
    public void dispose() {
        disposables.dispose();
    }

    @Override
    public boolean isDisposed() {
        return disposables.isDisposed();
    }
}
