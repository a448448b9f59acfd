/*
 * Resumption state for IptvRepository.syncCategory, holding its locals between suspensions. On
 * resume it stores the result, marks the state and calls syncCategory again with itself as the
 * continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuation extends ContinuationImpl {
    public String key;
    public Object data;
    public int state;
    public String name;
    public final IptvRepository owner;
    public Object result;
    public SuspendingContinuation(IptvRepository owner, ContinuationImpl continuationImpl2) {
        super(continuationImpl2);
        this.owner = owner;
    }
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks the call as a resumption. The other arguments are passed as
        // null because the saved fields carry the needed values.
        state |= 0x80000000;
        return owner.syncCategory(null, null, null, this);
    }
}
