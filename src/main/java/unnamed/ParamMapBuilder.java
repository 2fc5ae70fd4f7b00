package unnamed;

import java.util.HashMap;

/**
 * Starts a request's parameter map with its first entry.
 */
public final class ParamMapBuilder {

    private ParamMapBuilder() {
    }

    public static <K, V> HashMap<K, V> of(K key, V value) {
        HashMap<K, V> map = new HashMap<>();
        map.put(key, value);
        return map;
    }
}
