/*
 * Holds the progress of a suspending updateApiStatus call on IptvRepository. The result, label and
 * spilled fields keep its state across suspensions, and invokeSuspend re-enters that method with
 * this object as its continuation.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CoroutineContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final IptvRepository owner;
    public MutableLiveData liveData;
    public Object spilledObject;
    public String spilledString;

    public CoroutineContinuation(final IptvRepository owner, final ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Setting the sign bit of label marks this continuation as being resumed, which the Kotlin
        // coroutine state machine checks before reusing it.
        this.label |= Integer.MIN_VALUE;
        return this.owner.updateApiStatus(null, null, null, this);
    }
}
