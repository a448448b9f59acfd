/*
 * Holds the resume state of a suspending call: result and label mark where to continue, and helper
 * and stateHolder keep values across suspension.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ContinuationStateMachine extends Continuation2 {
    public Object result;
    public int label;
    public SessionHelper helper;
    public CastSessionHolder stateHolder;

    public ContinuationStateMachine(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object arg_result) {
        result = arg_result;
        // Setting the sign bit of label tells the callee that this object is being resumed rather
        // than newly made.
        label |= Integer.MIN_VALUE;
        return vP.H(null, this);
    }
}
