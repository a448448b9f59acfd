/*
 * Iterates an ImmutableSequence by position from 0, reading size() anew on each hasNext; next
 * returns the element at index and then advances, throwing NoSuchElementException past the end.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Walks an ImmutableSequence in order.
 */
public final class SequenceIterator implements Iterator<Object> {
    private final ImmutableSequence sequence;
    private int index;

    public SequenceIterator(ImmutableSequence sequence) {
        this.sequence = sequence;
    }

    @Override
    public boolean hasNext() {
        return index < sequence.size();
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return sequence.get(index++);
    }
}
