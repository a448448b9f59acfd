/*
 * Wraps an initial value in a new AtomicStateFlow on each call.
 */
package unnamed;

/**
 * Makes state flows.
 */
public final class StateFlows {
    private StateFlows() {
    }

    public static AtomicStateFlow create(Object initial) {
        return new AtomicStateFlow(initial);
    }
}
