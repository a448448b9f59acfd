/*
 * Multimap that stores its values in lists created by listFactory, one per key in a backing map
 * supplied empty by the caller. clear empties every value list and the map and resets size to
 * zero. asMap builds a map view matching the backing map's kind once and caches it.
 */
package unnamed;

import java.io.Serializable;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.NavigableMap;
import java.util.SortedMap;

public final class MapBackedMultimap extends AbstractMultimap implements Serializable {

    /**
     * Written by default serialization together with size and listFactory, so a restored
     * multimap keeps its contents.
     */
    public final Map map;

    public int size;

    public ListSupplier listFactory;

    // The backing map must start out empty.
    public MapBackedMultimap(Map map) {
        super(0);
        // A non-empty map would hold entries not counted in size, so it is rejected.
        if (!map.isEmpty()) {
            throw new IllegalArgumentException();
        }
        this.map = map;
    }

    public final void clear() {
        // Each value list is emptied before the map is cleared, so any reference still held to one
        // of those lists sees it empty too.
        for (Collection collection : (Collection<Collection>) map.values()) {
            collection.clear();
        }
        map.clear();
        size = 0;
    }

    public final Collection createCollection() {
        // listFactory is not set by the constructor; it must be assigned before the first call or
        // a NullPointerException follows.
        return (List) listFactory.get();
    }

    @Override
    public final Map asMap() {
        Map map = asMapCache;
        if (map == null) {
            Map map2 = this.map;
            // NavigableMap is tested first because every NavigableMap is also a SortedMap and
            // would otherwise get the weaker view.
            if (map2 instanceof NavigableMap) {
                map = new NavigableAsMap(this, ((NavigableMap)map2));
            } else {
                if (map2 instanceof SortedMap) {
                    map = new SortedAsMap(this, ((SortedMap) map2));
                } else {
                    map = new MultimapAsMap(this, map2);
                }
            }
            asMapCache = map;
        }
        return map;
    }
}
