/*
 * Callback object serving two unrelated roles, its four fields reinterpreted by whichever
 * interface method runs. As a CompletionListener it settles a TaskCompletionSource: failure sets
 * the exception, otherwise it sets the stored result, optionally after starting the worker on a
 * new thread and waiting up to two seconds. As a GroupFactory it reads the same fields as a group
 * source, track selection parameters and an int array, and builds one group of tasks.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

public final class ResultDispatcher implements CompletionListener, GroupFactory {
    public final Object worker;
    public final Object completionSource;
    public final boolean awaitResult;
    public final Object result;

    public ResultDispatcher(boolean awaitResult, Object worker, Object completionSource, Object result) {
        this.worker = worker;
        this.completionSource = completionSource;
        this.awaitResult = awaitResult;
        this.result = result;
    }

    @Override
    public final void onComplete(Exception error) {
        Worker worker = (Worker) this.worker;
        // getClass is called only to throw a NullPointerException early when worker is null.
        worker.getClass();
        TaskCompletionSource complete = (TaskCompletionSource) this.completionSource;
        if (error != null) {
            // The trySet methods leave the task unchanged if it was already completed, so a
            // repeated completion does not throw.
            complete.trySetException(error);
        } else if (this.awaitResult) {
            // Runs the worker on its own thread and waits up to two seconds for it
            CountDownLatch barrier = new CountDownLatch(1);
            new Thread(new ErrorRunnable(8, worker, barrier)).start();
            ExecutorService executor = ThreadPools.executor;
            // The result is set whether the latch reached zero or the two seconds ran out.
            awaitBarrier(barrier, 2, TimeUnit.SECONDS);
            complete.trySetResult((TaskResult) result);
        } else {
            complete.trySetResult((TaskResult) result);
        }
    }

    @Override
    public GroupResult createGroups(int i, GroupSpec spec, int[] requirement) {
        GroupSource source = (GroupSource) worker;
        source.getClass();
        GroupState state = new GroupState(source, (TrackSelectionParametersBuilderBase) completionSource);
        int[] results = (int[]) result;
        // results needs an entry at index i and requirement at least spec.count entries, otherwise
        // an ArrayIndexOutOfBoundsException follows.
        int count = results[i];
        GroupBuilder groupBuilder = GroupBuilders.create();
        // One GroupTask per position j, all sharing the same state and count but each taking its
        // own requirement[j].
        for (int j = 0; j < spec.count; j++) {
            groupBuilder.add(new GroupTask(i, spec, j, (TrackSelectionParametersBuilderBase) completionSource, requirement[j], awaitResult, state, count));
        }
        return groupBuilder.build();
    }

    // Waits through interrupts until the timeout, then restores the interrupt flag
    private static void awaitBarrier(CountDownLatch latch, int timeout, TimeUnit unit) {
        boolean interrupted = false;
        try {
            long remaining = unit.toNanos(timeout);
            long deadline = System.nanoTime() + remaining;
            while (true) {
                try {
                    // await returns on countdown or timeout and its boolean result is ignored;
                    // after an interrupt the time left is recomputed against the original
                    // deadline, keeping the total wait near the timeout.
                    latch.await(remaining, TimeUnit.NANOSECONDS);
                    return;
                } catch (InterruptedException e) {
                    interrupted = true;
                    remaining = deadline - System.nanoTime();
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
