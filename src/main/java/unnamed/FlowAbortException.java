package unnamed;

import java.util.concurrent.CancellationException;

/**
 * Thrown when a flow is aborted because no more elements are needed.
 * Holds the collector that owns the cancellation.
 */
public final class FlowAbortException extends CancellationException {
    /**
     * Transient: a deserialized instance has a null flow.
     */
    public final transient kotlinx.coroutines.flow.FlowCollector flow;

    public FlowAbortException(kotlinx.coroutines.flow.FlowCollector flow) {
        super("Flow was aborted, no more elements needed");
        this.flow = flow;
    }

    // No stack trace is collected for this exception.
    @Override
    public final Throwable fillInStackTrace() {
        // Throwable's constructor calls this before flow is assigned, so it must never read flow.
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
