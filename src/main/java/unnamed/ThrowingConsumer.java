package unnamed;

/**
 * Consumer whose accept may throw checked exceptions.
 */
public interface ThrowingConsumer<T> {

    void accept(T value) throws Exception;
}
