/*
 * Abstract generic result type that adds nothing of its own to BaseResult.
 */
package unnamed;

public abstract class AbstractResult<T> extends BaseResult<T> {
}
