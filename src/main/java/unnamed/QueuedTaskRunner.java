/*
 * Runs one step of the owner's easing engine. It flushes the engine's handler, takes the oldest
 * pending entry, and processes it with the owner's spec at the time captured when the task was
 * built.
 */
package unnamed;

import java.util.concurrent.ConcurrentLinkedQueue;

public final class QueuedTaskRunner implements Task {
    public final Owner owner;
    public final long enqueueTime;

    public QueuedTaskRunner(Owner owner, long enqueueTime) {
        this.owner = owner;
        this.enqueueTime = enqueueTime;
    }

    @Override
    public final void run() {
        Owner owner = this.owner;
        CubicEasingEngine easingEngine = owner.easingEngine;
        easingEngine.handler.flush();
        ConcurrentLinkedQueue pendingQueue = easingEngine.pending;
        // On an empty queue only the flush happens.
        if (!pendingQueue.isEmpty()) {
            QueueEntry queueEntry = (QueueEntry) pendingQueue.remove();
            Source source = queueEntry.source;
            AnimationSpec animationSpec = owner.spec;
            // The time captured when the task was built, not the time it runs.
            long time = this.enqueueTime;
            easingEngine.process(animationSpec, source, queueEntry.position, time);
            // Once the queue has drained, stop the controller and clear the flag.
            if (pendingQueue.isEmpty() && easingEngine.paused) {
                Controller controller = easingEngine.controller;
                controller.stop();
                easingEngine.paused = false;
            }
        }
    }
}
