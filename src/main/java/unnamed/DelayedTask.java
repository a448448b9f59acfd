/*
 * A runnable due at an absolute time, kept in a delayed-task heap and ordered by that time. The
 * _heap field holds either the queue the task belongs to or the DISPOSED marker. Once disposed,
 * the task cannot be scheduled again or attached to a heap. addToHeap and dispose both lock the
 * task before touching the heap, so the lock order stays consistent.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class DelayedTask implements Runnable, Comparable, Disposable {

    public long nanos;

    @Nullable
    private volatile Object _heap;
    public int index;

    /**
     * Returns 0 when the task is added, 1 when the event loop has completed, and 2 when the task
     * is disposed. delayNanos is the current time; it is clamped to the earliest queued time, and
     * heap.timeNow only moves forward. Example: the first task is due at 100, the current time is
     * 150 and timeNow is 90. timeNow becomes 100, and a task due at 80 is raised to 100.
     */
    public final int addToHeap(long delayNanos, @NotNull DelayedTaskQueue heap, @NotNull EventLoopBase task) {
        synchronized (this) {
            if (this._heap == HeapMarkers.DISPOSED) {
                return 2;
            }
            synchronized (heap) {
                DelayedTask[] it = heap.items;
                DelayedTask first = it != null ? it[0] : null;
                if (EventLoopBase.completedUpdater.get(task) != 0) {
                    return 1;
                }
                if (first == null) {
                    heap.timeNow = delayNanos;
                } else {
                    long firstTime = first.nanos;
                    // Times are compared by their difference rather than directly, so a counter
                    // that wraps past Long.MAX_VALUE still orders correctly.
                    if (firstTime - delayNanos < 0L) {
                        delayNanos = firstTime;
                    }

                    if (delayNanos - heap.timeNow > 0) {
                        heap.timeNow = delayNanos;
                    }
                }

                if (this.nanos - heap.timeNow < 0L) {
                    nanos = heap.timeNow;
                }

                heap.add(this);
                return 0;
            }
        }
    }

    public final void setHeap(@Nullable DelayedTaskQueue heap) {
        Object state = this._heap;
        if (state == HeapMarkers.DISPOSED) {
            // A disposed task may not be attached to any heap.
            throw new IllegalArgumentException("Failed requirement.".toString());
        } else {
            this._heap = heap;
        }
    }

    public final TaskHeap getHeap() {
        Object state = this._heap;
        // Yields null both when no heap is set and when the task is disposed.
        return (TaskHeap) (state instanceof TaskHeap ? state : null);
    }

    @Override
    public final void dispose() {
        synchronized (this) {
            Object oldValue = this._heap;
            if (oldValue == HeapMarkers.DISPOSED) {
                return;
            }
            DelayedTaskQueue heap = (DelayedTaskQueue) (oldValue instanceof DelayedTaskQueue ? oldValue : null);
            if (heap != null) {
                heap.remove(this);
            }

            this._heap = HeapMarkers.DISPOSED;
        }
    }

    @NotNull
    @Override
    public String toString() {
        return "Delayed[nanos=" + this.nanos + ']';
    }

    @Override
    public int compareTo(Object other) {
        DelayedTask o = (DelayedTask) other;
        // Ordering uses the sign of the difference, matching the wraparound-tolerant comparisons
        // in addToHeap.
        long d = nanos - o.nanos;
        if (d > 0) {
            return 1;
        } else if (d < 0) {
            return -1;
        }
        return 0;
    }
}
