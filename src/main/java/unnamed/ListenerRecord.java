package unnamed;

import java.util.concurrent.Executor;

/**
 * A registered session listener with its executor.
 */
public class ListenerRecord extends ListenerEntry {
    public final SessionListener listener;

    public ListenerRecord(Executor executor, SessionListener listener) {
        super(executor);
        this.listener = listener;
    }
}
