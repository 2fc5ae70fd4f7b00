/*
 * RxJava Consumer whose accept method may throw a checked Exception.
 */
package unnamed;

public interface ThrowingConsumer<T> extends io.reactivex.functions.Consumer<T> {

    void accept(T value) throws Exception;
}
