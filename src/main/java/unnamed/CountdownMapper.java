package unnamed;

/**
 * RxJava's {@link io.reactivex.functions.Function} as used for countdown ticks: maps the tick
 * index of an interval to what is shown.
 */
public interface CountdownMapper<T, R> extends io.reactivex.functions.Function<T, R> {
}
