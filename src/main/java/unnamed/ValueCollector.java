/*
 * Captures a flow value into a shared holder and aborts collection after each emission by
 * throwing.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ValueCollector implements uF {
    public final int mode;
    public final qb0 state;

    public ValueCollector(qb0 holder, int i) {
        this.mode = i;
        this.state = holder;
    }

    // Keeps the emitted value, then stops collection by throwing.
    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // Both modes store the value in state.i and throw, so mode does not change the result and
        // emit never returns normally.
        switch (this.mode) {
            case 0:
                this.state.i = obj;
                throw new e(this);
            default:
                this.state.i = obj;
                throw new e(this);
        }
    }
}
