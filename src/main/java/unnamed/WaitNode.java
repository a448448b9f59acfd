package unnamed;

public final class WaitNode {
    public volatile Thread thread;
    public volatile WaitNode next;

    /**
     * Shared node built without a thread.
     */
    public static final WaitNode SENTINEL = new WaitNode(0);

    public WaitNode() {
        // Records the creating thread through FutureBase.atomicHelper.
        FutureBase.atomicHelper.putThread(this, Thread.currentThread());
    }

    // Builds a node that records no thread.
    public WaitNode(int ignored) {
    }
}
