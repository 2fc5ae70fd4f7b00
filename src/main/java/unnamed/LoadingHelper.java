package unnamed;

/**
 * Holder of the about page's loading dialog. The page declares a field of this type but never
 * creates or uses it.
 */
public final class LoadingHelper {
}
