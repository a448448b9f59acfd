package unnamed;

import kotlin.coroutines.Continuation;

/** Base of the hand-kept Java suspend lambdas under another short name. */
public abstract class SuspendBlock extends SuspendLambda {

    public SuspendBlock(int arity, Continuation completion) {
        super(arity, completion);
    }
}
