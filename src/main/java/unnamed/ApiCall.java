package unnamed;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;

/**
 * What every {@link ApiService} method returns: an RxJava {@link Observable} (all its operators
 * work on it) that also answers to the short names the app's chains use: {@code h} for
 * subscribeOn, {@code e} for observeOn and {@code f} for subscribe. Retrofit makes it through
 * {@link ApiCallAdapterFactory}, which wraps the Observable of retrofit's RxJava2 adapter.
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

    /** subscribeOn: the request runs on the given scheduler. */
    public final ApiCall<T> h(io.reactivex.Scheduler scheduler) {
        return wrap(subscribeOn(scheduler));
    }

    /** observeOn: results and errors are delivered on the given scheduler. */
    public final ApiCall<T> e(io.reactivex.Scheduler scheduler) {
        return wrap(observeOn(scheduler));
    }

    /** subscribe(onNext); an error goes to RxJava's global error handler. */
    public final Disposable f(Consumer<? super T> onNext) {
        return subscribe(onNext, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());
    }

    /** subscribe(onNext, onError). */
    public final Disposable f(Consumer<? super T> onNext, Consumer<? super Throwable> onError) {
        return subscribe(onNext, onError, Functions.EMPTY_ACTION, Functions.emptyConsumer());
    }

    /** subscribe(onNext, onError, onComplete). */
    public final Disposable f(Consumer<? super T> onNext, Consumer<? super Throwable> onError, Action onComplete) {
        return subscribe(onNext, onError, onComplete, Functions.emptyConsumer());
    }

    /** subscribe(onNext, onError, onComplete, onSubscribe). */
    public final Disposable f(Consumer<? super T> onNext, Consumer<? super Throwable> onError, Action onComplete,
            Consumer<? super Disposable> onSubscribe) {
        return subscribe(onNext, onError, onComplete, onSubscribe);
    }
}
