/*
 * Lazily yields the elements of a source iterator that pass a filter, in one of two modes chosen
 * by the constructor: an ItemPredicate test, or membership in another ItemCollection.
 */
package unnamed;

import java.util.Iterator;

public final class FilteringIterator extends LookaheadIterator {
    /**
     * 0 means predicate mode and 1 means membership mode; the value decides how predicate is cast
     * in computeNext.
     */
    public final int state2;
    public final Iterator iterator;
    public final Object predicate;

    public FilteringIterator(ItemCollection source, ItemCollection filter) {
        this.state2 = 1;
        this.predicate = filter;
        this.iterator = source.iterator();
    }

    @Override
    public final Object computeNext() {
        Object next;
        switch (this.state2) {
            case 0:
                while (this.iterator.hasNext()) {
                    next = this.iterator.next();
                    if (((ItemPredicate) this.predicate).apply(next)) {
                        return next;
                    }
                }
                // When the source is exhausted, this sets the inherited state to 3 and returns
                // null; for example, source [a, b] with no match ends here after two reads.
                this.state = 3;
                return null;
            default:
                while (this.iterator.hasNext()) {
                    next = this.iterator.next();
                    if (((ItemCollection) this.predicate).contains(next)) {
                        return next;
                    }
                }
                this.state = 3;
                return null;
        }
    }

    public FilteringIterator(Iterator iterator, ItemPredicate predicate) {
        this.state2 = 0;
        this.iterator = iterator;
        this.predicate = predicate;
    }
}
