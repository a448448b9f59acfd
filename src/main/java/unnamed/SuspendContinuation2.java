package unnamed;

/**
 * Holds the suspended state of ScopedFileWriter.writeTo between resumptions.
 */
public final class SuspendContinuation2 extends Co {
    public AQ firstState;
    public int label;
    public final ScopedFileWriter owner;
    public Object result;
    public ia0 holder;
    public AQ secondState;

    public SuspendContinuation2(ScopedFileWriter scopedFileWriter, Co completion) {
        super(completion);
        this.owner = scopedFileWriter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells writeTo that it is being resumed.
        this.label |= Integer.MIN_VALUE;
        return this.owner.writeTo(null, this);
    }
}
