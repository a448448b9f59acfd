/*
 * Wraps a CancellableContinuation on behalf of an OwnedMutex, passing context, completion,
 * resumption and segment events straight to the delegate. intercept is the exception: it resumes
 * the delegate with a MutexCancelHandler tied to the owner. When that resume returns a token, it
 * clears the mutex's owner field through OwnedMutex.ownerUpdater.
 */
package unnamed;

import kotlin.Unit;

public final class CoroutineDelegate implements ContinuationHandle, SegmentWaiter {
        public final CancellableContinuation delegate;
        public final OwnedMutex owner;

        public CoroutineDelegate(OwnedMutex owner, CancellableContinuation delegate) {
            this.owner = owner;
            this.delegate = delegate;
        }

        @Override
        public SlotFactory getContext() {
            return this.delegate.context;
        }

        @Override
        public void completeWith(Object value) {
            this.delegate.completeWith(value);
        }

        @Override
        public final void resumeWith(Object value) {
            this.delegate.resumeWith(value);
        }

        @Override
        public final CallbackRequest intercept(Object value, UnaryFunction onCancellation) {
            // The cast requires value to be Unit. Only a non-null token from tryResume resets the
            // owner to null; a null token leaves the owner unchanged and is returned as is.
            MutexCancelHandler cancelHandler = new MutexCancelHandler(this.owner, this, 1);
            CallbackRequest token = this.delegate.tryResume((Unit) value, cancelHandler);
            if (token != null) {
                OwnedMutex.ownerUpdater.set(this.owner, null);
            }

            return token;
        }

        @Override
        public final void handleEvent(QueueSegment segment, int index) {
            this.delegate.handleEvent(segment, index);
        }
    }
