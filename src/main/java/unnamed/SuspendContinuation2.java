/*
 * Holds the suspension state of ScopedFileWriter.writeTo: the state label, the last result, and
 * the values saved between suspensions.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation2 extends ContinuationImpl {
    public AQ firstState;
    public int label;
    public final ScopedFileWriter owner;
    public Object result;
    public ia0 holder;
    public AQ secondState;

    public SuspendContinuation2(ScopedFileWriter scopedFileWriter, ContinuationImpl completion) {
        super(completion);
        this.owner = scopedFileWriter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells writeTo that it is being resumed.
        this.label |= Integer.MIN_VALUE;
        // Re-enters writeTo with this object so that it resumes from the stored label, passing
        // null for its first argument.
        return this.owner.writeTo(null, this);
    }
}
