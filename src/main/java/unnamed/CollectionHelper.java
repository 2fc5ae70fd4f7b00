package unnamed;

import java.util.Collection;

/** Small collection helpers. */
public final class CollectionHelper {
    private CollectionHelper() {
    }

    /** Makes sure a list that is about to be filled is there and empty. */
    public static <C extends Collection<?>> C prepare(C collection) {
        if (collection == null) {
            throw new NullPointerException("collection");
        }
        collection.clear();
        return collection;
    }
}
