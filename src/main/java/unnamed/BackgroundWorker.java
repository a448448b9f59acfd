package unnamed;

/**
 * Background thread of the crash reporter.
 */
public final class BackgroundWorker {
    public final Object queue = new TaskQueue();
}
