/*
 * Resumable frame for a suspended FlowOperatorCollector.emit call: resuming it stores the result,
 * sets a flag in stateBits, and calls emit again with a null value and this object as the
 * continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitSuspendImpl extends ContinuationImpl {
    public Object result;

    public int stateBits;

    public final FlowOperatorCollector flow;

    public EmitSuspendImpl(FlowOperatorCollector view, Continuation continuation) {
        super(continuation);
        this.flow = view;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit leaves the low bits of stateBits intact.
        this.stateBits |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
