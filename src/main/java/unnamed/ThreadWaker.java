/*
 * Completes a blocking coroutine call by unparking the thread that waits for its result; the
 * event-loop listener is only stored here.
 */
package unnamed;

import java.util.concurrent.locks.LockSupport;

public final class ThreadWaker extends CoroutineBase {
    public final Thread waiter;
    public final EventLoopBase listener;

    public ThreadWaker(CoroutineBody continuation, Thread thread, EventLoopBase afTrigger) {
        super(continuation, true);
        waiter = thread;
        listener = afTrigger;
    }

    // Wakes the waiting thread unless the signal arrives on that thread itself.
    @Override
    public final void onSignal(Object item) {
        Thread currentThread = Thread.currentThread();
        Thread waiter = this.waiter;
        // The waiter's own thread is already running, so it needs no unpark.
        if (!Intrinsics.areEqual(currentThread, waiter)) {
            LockSupport.unpark(waiter);
        }
    }
}
