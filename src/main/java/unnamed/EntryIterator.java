/*
 * Iterates an index-based map by position and returns itself as the Map.Entry for the current
 * index, so no entry objects are allocated. next() advances the index and enables entry access.
 * remove() calls the map at the current index, then steps both counters back. Entry methods query
 * the map at the current index, so an entry is only meaningful until the next call to next() or
 * remove().
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;

import kotlin.jvm.internal.Intrinsics;

public final class EntryIterator implements Iterator, Map.Entry {
    /**
     * Last index to visit, computed once from the map at construction; only remove() adjusts it
     * afterwards.
     */
    public int endIndex;
    /**
     * True between next() and remove(); it guards entry access and blocks a second remove().
     */
    public boolean canRetain;
    public int index;
    public final ArrayMap map;

    public EntryIterator(ArrayMap map) {
        this.map = map;
        this.endIndex = map.m - 1;
        // Starts before the first slot, so the first next() lands on index 0.
        this.index = -1;
    }

    @Override
    public final boolean equals(Object other) {
        if (!this.canRetain) {
            throw new IllegalStateException("This container does not support retaining Map.Entry objects");
        }
        if (!(other instanceof Map.Entry)) {
            return false;
        }
        Map.Entry otherEntry = (Map.Entry) other;
        if (!Intrinsics.areEqual(otherEntry.getKey(), this.map.f(this.index)) || !Intrinsics.areEqual(otherEntry.getValue(), this.map.j(this.index))) {
            return false;
        }
        return true;
    }

    @Override
    public final Object getKey() {
        if (!this.canRetain) {
            throw new IllegalStateException("This container does not support retaining Map.Entry objects");
        }
        return this.map.f(this.index);
    }

    @Override
    public final Object getValue() {
        if (!this.canRetain) {
            throw new IllegalStateException("This container does not support retaining Map.Entry objects");
        }
        return this.map.j(this.index);
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.endIndex;
    }

    @Override
    public final int hashCode() {
        if (!this.canRetain) {
            throw new IllegalStateException("This container does not support retaining Map.Entry objects");
        }
        Object key = this.map.f(this.index);
        Object value = this.map.j(this.index);
        int i = 0;
        int hashCode = key == null ? 0 : key.hashCode();
        if (value != null) {
            i = value.hashCode();
        }
        // Combines the key and value hashes with XOR and treats null as 0, as the Map.Entry
        // hashCode contract requires.
        return hashCode ^ i;
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            this.index++;
            this.canRetain = true;
            return this;
        }
        throw new NoSuchElementException();
    }

    @Override
    public final void remove() {
        if (this.canRetain) {
            this.map.h(this.index);
            // Both counters drop by one, so next() revisits the same position. For example, index
            // 2 and endIndex 4 become 1 and 3, and next() then returns index 2 again.
            this.index--;
            this.endIndex--;
            this.canRetain = false;
            return;
        }
        throw new IllegalStateException();
    }

    @Override
    public final Object setValue(Object obj) {
        if (!this.canRetain) {
            throw new IllegalStateException("This container does not support retaining Map.Entry objects");
        }
        return this.map.i(this.index, obj);
    }

    @Override
    public final String toString() {
        return getKey() + "=" + getValue();
    }
}
