/*
 * Resumes IptvRepository.fetchData. It stores the resumed value in result, sets the top bit of
 * state, and calls fetchData again with itself and a null first argument.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation4 extends ContinuationImpl {
    public final IptvRepository owner;
    public Object result;
    public int state;

    public SuspendContinuation4(IptvRepository iptvRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = iptvRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.fetchData(null, this);
    }
}
