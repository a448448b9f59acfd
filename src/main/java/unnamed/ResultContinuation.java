/*
 * Continuation for a suspending call in SuspendingWorker: on resumption it records the result and
 * re-enters SuspendingWorker.run with itself.
 */
package unnamed;

public final class ResultContinuation extends ContinuationImpl {
    public SuspendingWorker stateMachine;
    public final SuspendingWorker owner;
    public Object result;
    public int label;

    public ResultContinuation(SuspendingWorker owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label and leaves its lower bits intact.
        this.label |= Integer.MIN_VALUE;
        return SuspendingWorker.run(this.owner, this);
    }
}
