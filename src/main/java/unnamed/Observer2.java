package unnamed;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * RxJava's {@link Observer} under the app's name. {@link #of} lets an {@link ApiCall} hand any
 * RxJava observer to code written against this type.
 */
public interface Observer2<T> extends Observer<T> {

    /** Returns the observer itself when it already is an Observer2, else a forwarding one. */
    @SuppressWarnings("unchecked")
    static <T> Observer2<T> of(Observer<T> observer) {
        if (observer instanceof Observer2) {
            return (Observer2<T>) observer;
        }
        return new Observer2<T>() {
            @Override
            public void onSubscribe(Disposable d) {
                observer.onSubscribe(d);
            }

            @Override
            public void onNext(T t) {
                observer.onNext(t);
            }

            @Override
            public void onError(Throwable e) {
                observer.onError(e);
            }

            @Override
            public void onComplete() {
                observer.onComplete();
            }
        };
    }
}
