package unnamed;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.NavigableMap;
import java.util.RandomAccess;
import java.util.Set;
import java.util.SortedMap;

public class MultimapAsMap extends AbstractMap {
    /**
     * May or may not be the same object as the owner's map n; clear compares them by identity to
     * pick its path.
     */
    public final transient Map backingMap;
    public final m00 owner;
    /**
     * Both views are created on first request and cached; being transient, they are skipped by
     * serialization.
     */
    public transient y entrySetView;
    public transient L valuesView;

    public MultimapAsMap(m00 multimap, Map map) {
        this.owner = multimap;
        this.backingMap = map;
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final boolean containsKey(Object obj) {
        Map map = this.backingMap;
        try {
            return map.containsKey(obj);
        } catch (ClassCastException | NullPointerException e) {
            return false;
        }
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final Set entrySet() {
        y entrySetView = this.entrySetView;
        if (entrySetView == null) {
            entrySetView = new y(this);
            this.entrySetView = entrySetView;
        }
        return entrySetView;
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final boolean equals(Object obj) {
        // Equality is delegated to the backing map, so this view equals any map with equal keys
        // and equal raw collections.
        return this == obj || this.backingMap.equals(obj);
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final Object get(Object obj) {
        // A missing key, or a lookup that throws ClassCastException or NullPointerException, ends
        // with null.
        Object value = null;
        Map map = this.backingMap;
        try {
            value = map.get(obj);
        } catch (ClassCastException | NullPointerException e) {
        }
        Collection collection = (Collection) value;
        if (collection == null) {
            return null;
        }
        m00 multimap = this.owner;
        List list = (List) collection;
        // Stored values must be Lists, or the cast above throws ClassCastException; each call
        // builds a new wrapper with a null fourth argument.
        return list instanceof RandomAccess ? new E(multimap, obj, list, null) : new I(multimap, obj, list, null);
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final int hashCode() {
        return this.backingMap.hashCode();
    }

    @Override // java.util.AbstractMap, java.util.Map
    public Set keySet() {
        m00 multimap = this.owner;
        Set set = multimap.i;
        if (set != null) {
            return set;
        }
        Map map = multimap.n;
        // The view type follows the map: NavigableMap gives D, SortedMap gives G, anything else B.
        // NavigableMap is tested first because every NavigableMap is also a SortedMap.
        B keySetView = map instanceof NavigableMap ? new D(multimap, (NavigableMap) map) : map instanceof SortedMap ? new G(multimap, (SortedMap) map) : new B(multimap, map);
        multimap.i = keySetView;
        return keySetView;
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final Object remove(Object obj) {
        // Absent keys return null and leave the owner's counter untouched.
        Collection collection = (Collection) this.backingMap.remove(obj);
        if (collection == null) {
            return null;
        }
        m00 multimap = this.owner;
        // The removed values are copied into a fresh collection from the owner's d before the
        // stored collection is emptied, so the caller keeps the values while the stored collection
        // ends up empty.
        Collection createdCollection = multimap.d();
        createdCollection.addAll(collection);
        int size = collection.size();
        // For example, removing a key that holds 3 values lowers the owner's o by 3.
        multimap.o -= size;
        collection.clear();
        return createdCollection;
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final int size() {
        return this.backingMap.size();
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final String toString() {
        return this.backingMap.toString();
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final Collection values() {
        L valuesView = this.valuesView;
        if (valuesView == null) {
            valuesView = new L(this);
            this.valuesView = valuesView;
        }
        return valuesView;
    }

    public final IN wrapEntry(Map.Entry entry) {
        Object key = entry.getKey();
        Collection value = (Collection) entry.getValue();
        m00 multimap = this.owner;
        List list = (List) value;
        I wrapper = list instanceof RandomAccess ? new E(multimap, key, list, null) : new I(multimap, key, list, null);
        return new IN(key, wrapper);
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final void clear() {
        m00 multimap = this.owner;
        Map map = multimap.n;
        if (this.backingMap == map) {
            multimap.c();
            return;
        }
        // Removes each entry through the iterator so the owner stays in sync
        z iterator = new z(this);
        while (iterator.hasNext()) {
            iterator.next();
            iterator.remove();
        }
    }
}
