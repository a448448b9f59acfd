/*
 * Suspension frame for IptvRepository.parseMovieData: it keeps the resumed result, the state label
 * and values saved between suspension points, and each resumption stores the result and re-enters
 * parseMovieData with this frame as its continuation.
 */
package unnamed;

import com.aldator.ultraxcplayer.models.StreamDataModel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StreamDataContinuation extends ContinuationImpl {
    public Object result;
    public final IptvRepository owner;
    public int label;
    public Object savedValue;
    public StreamDataModel streamData;

    public StreamDataContinuation(IptvRepository iptvRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = iptvRepository;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit marks this call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.owner.parseMovieData(null, null, this);
    }
}
