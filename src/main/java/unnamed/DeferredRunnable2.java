/*
 * Runnable whose mode is fixed at construction. Mode 0 calls finish(false) on the target, and any
 * other mode calls reset().
 */
package unnamed;

public final class DeferredRunnable2 implements Runnable {
    public final int mode;
    public final PendingWork target;

    public DeferredRunnable2(PendingWork target, int i) {
        this.mode = i;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (mode) {
            case 0:
                target.finish(false);
                return;
            default:
                target.reset();
                return;
        }
    }
}
