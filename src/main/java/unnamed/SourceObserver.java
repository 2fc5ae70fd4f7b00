package unnamed;

import io.reactivex.Observer;

/**
 * RxJava's {@link Observer} as taken by {@link SubscribableSource}.
 */
public interface SourceObserver<T> extends Observer<T> {
}
