package unnamed;

public final class DeferredAction implements Runnable {
    public final int action;
    public final Task2 target;

    public DeferredAction(Task2 target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void run() {
        // Any code other than 0 or 1 runs runCleanup, so unknown codes still do something.
        switch (action) {
            case 0:
                target.runScheduled();
                return;
            case 1:
                target.runPending();
                return;
            default:
                target.runCleanup();
                return;
        }
    }
}
