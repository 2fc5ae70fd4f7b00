package unnamed;

/** Base of a typed result (AbstractResult's parent); no member of it is called. */
public abstract class BaseResult<T> {
}
