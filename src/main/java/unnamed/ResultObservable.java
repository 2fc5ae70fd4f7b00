/*
 * Turns a stream of Retrofit responses into a stream of their bodies. Each subscription wraps the
 * downstream observer in a ResultObserver. Successful responses pass on their body, and the first
 * unsuccessful one becomes an HttpException error. After that error, the terminated flag drops any
 * further completion, and a later upstream error goes to the global handler as an AssertionError
 * instead of downstream.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.CompositeException;

import retrofit2.Response;
import retrofit2.adapter.rxjava2.HttpException;

public final class ResultObservable<T> extends ApiCall<T> {
    public final ApiCall<Response<T>> upstream;

    public ResultObservable(ApiCall<Response<T>> upstream) {
        this.upstream = upstream;
    }

    @Override
    public void subscribeActual(Observer2<? super T> observer) {
        // Each downstream subscription gets its own ResultObserver, so the terminated flag is
        // never shared.
        this.upstream.subscribe(new ResultObserver<>(observer));
    }

    public static class ResultObserver<R> implements Observer2<Response<R>> {
        public final Observer2<? super R> observer;
        public boolean terminated;

        public ResultObserver(Observer2<? super R> observer) {
            this.observer = observer;
        }

        @Override 
        public void onComplete() {
            if (!this.terminated) {
                this.observer.onComplete();
            }
        }

        @Override 
        public void onError(Throwable throwable) {
            if (!this.terminated) {
                this.observer.onError(throwable);
                return;
            }
            AssertionError assertionError = new AssertionError("This should never happen! Report as a bug with the full stacktrace.");
            assertionError.initCause(throwable);
            SchedulerUtils.reportError(assertionError);
        }

        @Override 
        public void onNext(Response<R> response) {
            if (response.isSuccessful()) {
                this.observer.onNext(response.body());
                return;
            }
            // The flag is set before the error is delivered, so that the upstream's own later
            // onComplete or onError is not forwarded after this terminal event.
            this.terminated = true;
            HttpException exception = new HttpException(response);
            try {
                this.observer.onError(exception);
            } catch (Throwable inner) {
                ErrorReporter.report(inner);
                SchedulerUtils.reportError(new CompositeException(exception, inner));
            }
        }

        @Override 
        public void onSubscribe(Disposable disposable) {
            this.observer.onSubscribe(disposable);
        }
    }
}
