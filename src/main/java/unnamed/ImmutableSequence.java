/*
 * Holds an unchangeable snapshot of the list given at construction, read by size and index.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A list that cannot change once made.
 */
public final class ImmutableSequence {
    public static final ImmutableSequence EMPTY = new ImmutableSequence(Collections.emptyList());
    public static final SequenceIterator EMPTY_ITERATOR = new SequenceIterator(EMPTY);
    private final List<Object> items;

    public ImmutableSequence(List<?> items) {
        // Copying before wrapping means later changes to the caller's list never show here; a null
        // list throws NullPointerException.
        this.items = Collections.unmodifiableList(new ArrayList<Object>(items));
    }

    public int size() {
        return items.size();
    }

    public Object get(int index) {
        return items.get(index);
    }
}
