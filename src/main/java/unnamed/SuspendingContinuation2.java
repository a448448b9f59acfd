/*
 * Continuation used to resume a suspended collect: invokeSuspend saves the result, sets the sign
 * bit of label and calls collect again with itself, so collect can resume from the fields saved
 * here.
 */
package unnamed;

public final class SuspendingContinuation2 extends ResumableContinuation {
    public SuspendFlow sourceFlow;
    public ValueCollector collector;
    public boolean started;
    public int label;
    public Object result;

    public final SuspendFlow flowCollector;

    public SuspendingContinuation2(SuspendFlow suspendingFlowCollector, ResumableContinuation continuation) {
        super(continuation);
        this.flowCollector = suspendingFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return flowCollector.collect(null, this);
    }
}
