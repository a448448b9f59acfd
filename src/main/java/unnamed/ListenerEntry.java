package unnamed;

import java.util.concurrent.Executor;

/**
 * A registration: the executor its listener is called on, and the object that registered it.
 */
public class ListenerEntry {
    public final Executor executor;
    public Object host;

    public ListenerEntry(Executor executor) {
        this.executor = executor;
    }
}
