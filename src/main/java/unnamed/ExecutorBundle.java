/*
 * Groups an executor, a loader, a result cache and result callbacks in final fields that are set
 * once by the constructor.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorBundle {
    public final Executor executor;
    public final ResultCallbacks callbacks;
    public final ResourceCloseable loader;
    public final ResultCache cache;

    public ExecutorBundle(Executor executor, ResourceCloseable loader, ResultCache cache, ResultCallbacks callbacks) {
        this.executor = executor;
        this.loader = loader;
        this.cache = cache;
        this.callbacks = callbacks;
    }
}
