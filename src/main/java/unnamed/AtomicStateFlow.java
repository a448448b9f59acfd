/*
 * Holds one shared value in an AtomicReference, so threads can read it, overwrite it or swap it
 * conditionally without locking. compareAndSet compares by identity, not by equals.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * A value that is read and swapped atomically.
 */
public final class AtomicStateFlow {
    private final AtomicReference<Object> value;

    public AtomicStateFlow(Object initial) {
        this.value = new AtomicReference<>(initial);
    }

    public Object getValue() {
        return value.get();
    }

    public void setValue(Object newValue) {
        value.set(newValue);
    }

    public boolean compareAndSet(Object expect, Object update) {
        return value.compareAndSet(expect, update);
    }
}
