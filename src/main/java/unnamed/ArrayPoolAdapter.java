package unnamed;

/**
 * Describes one array type kept by an array pool: its log tag, the size in bytes of one element,
 * how to make an array and how to read its length. (Glide's own interface for this,
 * ArrayAdapterInterface, is package-private.)
 *
 * @param <T> The array type.
 */
public interface ArrayPoolAdapter<T> {

    String getTag();

    /** Bytes per element. */
    int getMaxPoolSize();

    T newArray(int size);

    /** Elements in the array. */
    int sizeOf(T array);
}
