package unnamed;

import java.util.concurrent.Executor;

/**
 * Publishes metadata on its executor.
 */
public final class MetadataPublisher {
    public final Executor executor;

    public MetadataPublisher(Executor executor) {
        this.executor = executor;
    }
}
