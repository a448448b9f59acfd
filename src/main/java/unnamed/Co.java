package unnamed;

import kotlin.coroutines.Continuation;

/** Base of the hand-kept suspend-function state machines under their other short name. */
public abstract class Co extends ContinuationImpl {

    public Co(Continuation completion) {
        super(completion);
    }
}
