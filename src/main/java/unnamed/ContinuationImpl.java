package unnamed;

import kotlin.coroutines.Continuation;

/** Base of the hand-kept suspend-function state machines: Kotlin's ContinuationImpl under its short name. */
public abstract class ContinuationImpl extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public ContinuationImpl(Continuation completion) {
        super(completion);
    }
}
