/*
 * Thread whose run behaviour is fixed by the constructor used. The name-only constructor runs a
 * timeout loop, the runnable-only one lowers its priority before running, and the
 * runnable-with-name one just runs the runnable.
 */
package unnamed;

public final class WorkerThread extends Thread {
    public final int mode;

    public WorkerThread(Runnable runnable) {
        super(runnable);
        this.mode = 1;
    }

    @Override
    public void run() {
        switch (this.mode) {
            case 0:
                // Handles expired timeouts until the queue goes idle.
                while (true) {
                    try {
                        TimeoutNode next;
                        TimeoutNode.lock.lock();
                        try {
                            // The wait happens under the shared lock; when it returns the head
                            // node itself, the queue is taken as idle, head is cleared and the
                            // thread ends.
                            next = TimeoutQueue.awaitTimeout();
                            if (next == TimeoutNode.head) {
                                TimeoutNode.head = null;
                                return;
                            }
                        } finally {
                            TimeoutNode.lock.unlock();
                        }
                        // The timed-out node's callback runs after the lock is released; an
                        // interrupt is swallowed and the loop goes on waiting.
                        if (next != null) {
                            next.timedOut();
                        }
                    } catch (InterruptedException ignored) {
                    }
                }
            case 1:
                // Takes a nice value, where larger numbers mean lower priority than the default of
                // 0.
                android.os.Process.setThreadPriority(9);
                super.run();
                return;
            default:
                super.run();
                return;
        }
    }

    public WorkerThread(Runnable runnable, String name) {
        super(runnable, name);
        this.mode = 2;
    }

    public WorkerThread(String name) {
        super(name);
        this.mode = 0;
    }
}
