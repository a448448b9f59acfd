/*
 * Runs one of three actions against a shared TaskQueue, chosen by type.
 */
package unnamed;

import java.util.concurrent.LinkedBlockingQueue;

public final class QueueTask implements Task {

    public final int type;
    public final TaskQueue owner;

    public QueueTask(TaskQueue taskQueue, int i) {
        this.type = i;
        this.owner = taskQueue;
    }

    @Override
    public final void run() {
        int i = this.type;
        TaskQueue taskQueue = this.owner;
        switch (i) {
            case 0:
                // Type 0 reports completion only when nothing is pending, then drains the
                // scheduler.
                if (taskQueue.pending.isEmpty()) {
                    taskQueue.callback.getClass();
                    ((CompletionCallback) taskQueue.callback).complete();
                    TaskScheduler.drain();
                }
                break;
            case 1:
                // Type 1 adds one to the queue's count.
                taskQueue.count++;
                LinkedBlockingQueue linkedBlockingQueue = taskQueue.pending;
                if (linkedBlockingQueue.isEmpty() || taskQueue.count == 0) {
                    break;
                } else {
                    linkedBlockingQueue.element().getClass();
                    throw new ClassCastException();
                }
            default:
                // Any other type releases the queue's handle, if it has one, and drops every
                // pending entry.
                ResourceHandle resourceHandle = taskQueue.handle;
                if (resourceHandle != null) {
                    resourceHandle.release();
                }

                taskQueue.pending.clear();
                break;
        }

    }
}
