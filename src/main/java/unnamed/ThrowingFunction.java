package unnamed;

/**
 * RxJava's {@link io.reactivex.functions.Function} under the app's name: maps a value and may
 * throw.
 */
public interface ThrowingFunction<T, R> extends io.reactivex.functions.Function<T, R> {

    @Override
    R apply(T value) throws Exception;
}
