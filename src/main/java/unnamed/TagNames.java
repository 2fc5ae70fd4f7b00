package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Fragment tags by page class. A page without an entry is tagged with its class name.
 */
public final class TagNames {
    public static final Map<Class<?>, String> tags = new HashMap<>();

    private TagNames() {
    }
}
