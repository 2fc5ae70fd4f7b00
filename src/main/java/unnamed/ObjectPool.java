package unnamed;

/**
 * release returns false when the pool does not take the instance back.
 */
public interface ObjectPool<T> {
    /**
     * Retrieves an instance from the pool.
     */
    T acquire();

    /**
     * Releases the {@code instance} back to this pool.
     *
     * @param instance The instance to be added back to the pool.
     * @return {@code true} if the instance is successfully put back to the pool.
     */
    boolean release(T instance);
}
