/*
 * Walks every value of a MapBackedMultimap by stepping through owner.map's entries, each holding a
 * Collection, and iterating each collection in turn. remove works through valueIterator and the
 * entry iterator, so owner.map is changed in place while iterating.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public final class CollectionMapIterator implements Iterator {
    public final MapBackedMultimap owner;
    public final Iterator entries;
    public Object currentKey;
    public Collection currentValues;
    public Iterator valueIterator;

    public CollectionMapIterator(MapBackedMultimap owner) {
        this.owner = owner;
        this.entries = owner.map.entrySet().iterator();
        this.currentKey = null;
        this.currentValues = null;
        // Starting with an empty iterator makes the first next() pull the first map entry.
        this.valueIterator = NoElementsIterator.INSTANCE;
    }

    @Override
    public final boolean hasNext() {
        return entries.hasNext() || valueIterator.hasNext();
    }

    @Override
    public final Object next() {
        if (!valueIterator.hasNext()) {
            Map.Entry entry = (Map.Entry) entries.next();
            currentKey = entry.getKey();
            Collection value = (Collection) entry.getValue();
            currentValues = value;
            valueIterator = value.iterator();
        }
        return valueIterator.next();
    }

    @Override
    public final void remove() {
        valueIterator.remove();
        Collection values = currentValues;
        Objects.requireNonNull(values);
        // drop the key once its last value is gone
        if (values.isEmpty()) {
            entries.remove();
        }
        // Keeps owner.size equal to the total number of values across all keys.
        owner.size--;
    }
}
