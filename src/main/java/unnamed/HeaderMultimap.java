package unnamed;

import java.util.LinkedHashMap;

/**
 * Header names in arrival order, each with its collection of values.
 */
public final class HeaderMultimap {
    public final LinkedHashMap<Object, Object> map = new LinkedHashMap<>();

    public static HeaderMultimap create() {
        return new HeaderMultimap();
    }

    public Object get(Object key) {
        return map.get(key);
    }

    public void put(Object key, Object value) {
        map.put(key, value);
    }
}
