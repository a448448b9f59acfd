/*
 * Continuation for IptvRepository.getTmdbInfo. When resumed, it stores the result, marks its state
 * and calls getTmdbInfo again with itself, so the suspended call can continue from the saved
 * state. The repository is fixed at construction, and the parent continuation is passed to
 * ContinuationImpl.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
    public Object result;
    public int continuationState;
    public final IptvRepository repository;

    public SuspendContinuation(IptvRepository iptvRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = iptvRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of the state before re-entering the suspend function
        this.continuationState |= 0x80000000;
        return this.repository.getTmdbInfo(null, this);
    }
}
