package unnamed;

/**
 * A source of values that a {@link SourceObserver} subscribes to (RxJava's ObservableSource
 * shape).
 */
public interface SubscribableSource<T> {

    void subscribe(SourceObserver<? super T> observer);
}
