package unnamed;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;

/**
 * What every {@link ApiService} method returns: an RxJava {@link Observable}, so all its operators
 * work on it. Retrofit makes it through {@link ApiCallAdapterFactory}, which wraps the Observable
 * of retrofit's RxJava2 adapter.
 */
public class ApiCall<T> extends Observable<T> {

    /** The Observable this call hands its subscribers to; null for subclasses that emit themselves. */
    public final ObservableSource<T> source;

    /** For subclasses that override {@link #subscribeActual(Observer2)}. */
    protected ApiCall() {
        this.source = null;
    }

    public ApiCall(ObservableSource<T> source) {
        if (source == null) {
            throw new NullPointerException("source is null");
        }
        this.source = source;
    }

    /** The source itself when it already is an ApiCall, else an ApiCall over it. */
    @SuppressWarnings("unchecked")
    public static <T> ApiCall<T> wrap(ObservableSource<T> source) {
        if (source instanceof ApiCall) {
            return (ApiCall<T>) source;
        }
        return new ApiCall<>(source);
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        subscribeActual(Observer2.of(observer));
    }

    /** Subscribes the observer to the source; subclasses override this to emit on their own. */
    public void subscribeActual(Observer2<? super T> observer) {
        source.subscribe(observer);
    }
}
