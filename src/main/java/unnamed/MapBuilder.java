package unnamed;

import java.util.HashMap;

/**
 * Builds a map from key/value pairs given in order: {@code of(k1, v1, k2, v2)}.
 */
public final class MapBuilder {

    private MapBuilder() {
    }

    public static <K, V> HashMap<K, V> of(K key1, V value1) {
        HashMap<K, V> map = new HashMap<>();
        map.put(key1, value1);
        return map;
    }

    public static <K, V> HashMap<K, V> of(K key1, V value1, K key2, V value2) {
        HashMap<K, V> map = of(key1, value1);
        map.put(key2, value2);
        return map;
    }

    public static <K, V> HashMap<K, V> of(K key1, V value1, K key2, V value2, K key3, V value3) {
        HashMap<K, V> map = of(key1, value1, key2, value2);
        map.put(key3, value3);
        return map;
    }
}
