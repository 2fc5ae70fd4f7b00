package unnamed;

/**
 * RxJava's {@link io.reactivex.functions.Function} under another app name (see
 * {@link ThrowingFunction}).
 */
public interface ValueMapper<T, R> extends io.reactivex.functions.Function<T, R> {
}
