/*
 * Iterator over one of three views: an ArrayMap's keys (mode 0), its values (mode 1), or the
 * elements of a LocaleStore's array (any other mode). It walks indices from 0 up to a size taken
 * when the iterator is built. Each next() advances the cursor and allows a single remove().
 * remove() steps the cursor back, deletes that index from the source and shrinks the size to
 * match.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class ArrayIterator implements Iterator, MappedMarker {
    /**
     * size is read once in the constructor, so the iterator does not see changes made to the
     * source other than through remove().
     */
    public int size, cursor;
    /**
     * next() sets this and remove() clears it, so each next() allows at most one remove().
     */
    public boolean canRemove;
    public Object source;
    /**
     * 0 reads keys, 1 reads values; any other value treats source as a LocaleStore.
     */
    public int mode;

    public ArrayIterator(LocaleStore set) {
        this(set.size);
        mode = 2;
        source = set;
    }

    public ArrayIterator(ArrayMap map, int mode) {
        this(map.size);
        this.mode = mode;
        this.source = map;
    }

    public ArrayIterator(final int size) {
        this.size = size;
    }

    @Override
    public boolean hasNext() {
        return cursor < size;
    }

    @Override
    public Object next() {
        if (hasNext()) {
            int cursorI = cursor;
            Object object = null;
            switch (mode) {
                case 0:
                    object = ((ArrayMap) source).keyAt(cursorI);
                    cursor++;
                    canRemove = true;
                    break;
                case 1:
                    object = ((ArrayMap) source).valueAt(cursorI);
                    cursor++;
                    canRemove = true;
                    break;
                default: {
                    object = ((LocaleStore) source).array[cursorI];
                    cursor++;
                    canRemove = true;
                    break;
                }
            }
            return object;
        }
        throw new NoSuchElementException();
    }

    @Override
    public void remove() {
        if (canRemove) {
            // Stepping back targets the element just returned, and the following next() reads this
            // same index again. For example, with size 3, next() returns index 0 and leaves the
            // cursor at 1; remove() deletes index 0 and leaves cursor 0 and size 2.
            int cursorI = --cursor;
            switch (mode) {
                case 0:
                    ((ArrayMap) source).removeAt(cursorI);
                    // Keeping size in step with the removal keeps hasNext() bounded by the
                    // elements that remain.
                    size--;
                    canRemove = false;
                    break;
                case 1:
                    ((ArrayMap) source).removeAt(cursorI);
                    size--;
                    canRemove = false;
                    break;
                default: {
                    ((LocaleStore) source).removeAt(cursorI);
                    size--;
                    canRemove = false;
                    break;
                }
            }
            return;
        }
        throw new IllegalStateException("Call next() before removing an element.");
    }
}
