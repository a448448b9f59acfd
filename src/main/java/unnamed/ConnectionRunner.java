/*
 * Bundles an executor with four collaborators for an EventScheduler; all are final and set once by
 * the constructor, and no behaviour is defined here.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

public final class ConnectionRunner implements EventScheduler {

    /**
     * The logger is named after RuntimeEntry, not this class, so messages go to that logger.
     */
    public static final Logger LOGGER = Logger.getLogger(RuntimeEntry.class.getName());
    public final Executor executor;
    public final BackendLookup channel;
    public final WorkScheduler listener;
    public final EventStore callOptions;
    public final SyncGuard delegate;

    public ConnectionRunner(Executor executor, BackendLookup channel, WorkScheduler listener, EventStore callOptions, SyncGuard delegate) {
        this.executor = executor;
        this.channel = channel;
        this.listener = listener;
        this.callOptions = callOptions;
        this.delegate = delegate;
    }

}
