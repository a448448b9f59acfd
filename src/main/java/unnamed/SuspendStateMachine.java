/*
 * Suspension frame for SuspendingWork.execute that keeps the resumed result, the state label, a
 * saved WorkStep and one more saved value; each resumption stores the result, flags the label and
 * calls execute again with this frame.
 */
package unnamed;

public final class SuspendStateMachine extends ContinuationImpl {
    public Object result;
    public final SuspendingWork owner;
    public int label;
    public WorkStep savedState;
    public Object savedValue;

    public SuspendStateMachine(SuspendingWork suspendingWork, ContinuationImpl continuation) {
        super(continuation);
        this.owner = suspendingWork;
    }

    @Override // unnamed.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit marks this call as a resumption
        this.label |= Integer.MIN_VALUE;
        return SuspendingWork.execute(this.owner, this);
    }
}
