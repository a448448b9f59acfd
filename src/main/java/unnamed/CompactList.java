/*
 * Holds its own copy of the given values, so later writes to the caller's array don't change it,
 * and reads them by index.
 */
package unnamed;

import java.util.Arrays;

/**
 * A fixed list held in an array.
 */
public final class CompactList {
    private final Object[] items;
    public final int count;

    public CompactList(Object... items) {
        this.items = Arrays.copyOf(items, items.length);
        this.count = items.length;
    }

    public Object get(int index) {
        return items[index];
    }
}
