/*
 * Iterator that computes one element at a time through computeNext and holds it until next takes
 * it; state tracks whether a value is ready, still to be computed, finished, or being computed.
 */
package unnamed;

import java.util.NoSuchElementException;

public abstract class LazyIterator implements java.util.Iterator {
    public Object nextValue;
    // 1: value ready, 2: needs computing, 3: finished, 4: computing or failed
    public int state = 2;

    public abstract Object computeNext();

    @Override
    public final boolean hasNext() {
        int i = this.state;
        if (i != 4) {
            switch (i - 1) { // states 1..4 are READY, NOT_READY, DONE, FAILED
                case 0:
                    return true;
                case 2:
                    return false;
                default:
                    // state is set to 4 before computeNext runs, so an exception from it, or a
                    // nested hasNext call, leaves later calls throwing IllegalStateException.
                    this.state = 4;
                    this.nextValue = computeNext();
                    // computeNext ends iteration by setting state to 3 itself; the value it
                    // returns is then ignored.
                    if (this.state == 3) {
                        return false;
                    }
                    this.state = 1;
                    return true;
            }
        } else {
            throw new IllegalStateException();
        }
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            this.state = 2;
            Object value = this.nextValue;
            // Clearing the field drops the iterator's own reference to the returned element.
            this.nextValue = null;
            return value;
        }
        throw new NoSuchElementException();
    }
}
