/*
 * Continuation for a suspending PathUtils.w call that keeps its result, label and saved state
 * between resumptions.
 */
package unnamed;

// suspend function
public final class SuspendContinuation3 extends ContinuationImpl {
    public Object result;

    public final PathUtils owner;

    public int label;

    public Object state;

    public SuspendContinuation3(PathUtils introspector, ContinuationImpl suspendLambda) {
        super(suspendLambda);
        this.owner = introspector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells the resumed call that it is being re-entered, not started
        // fresh.
        this.label |= Integer.MIN_VALUE;
        PathUtils pathUtils = this.owner;
        return pathUtils.w(null, this);
    }
}
