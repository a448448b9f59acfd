/*
 * Maps each type to one stored instance; get returns null when nothing was stored for that type.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds created instances by type.
 */
public class DependencyContainer {
    public final Map<Class<?>, Object> instances = new HashMap<>();

    public Object get(Class<?> type) {
        return instances.get(type);
    }
}
