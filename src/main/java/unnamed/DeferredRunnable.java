/*
 * Runnable that defers one of two DeferredHost actions to whoever runs it, chosen by the kind
 * fixed at construction.
 */
package unnamed;

public final class DeferredRunnable implements Runnable {
    public final int kind;
    public final DeferredHost owner;

    public DeferredRunnable(DeferredHost host, int i) {
        this.kind = i;
        this.owner = host;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                DeferredHost.runPrimary(this.owner);
                return;
            // Any kind other than 0 runs the secondary action.
            default:
                DeferredHost.runSecondary(this.owner);
                return;
        }
    }
}
