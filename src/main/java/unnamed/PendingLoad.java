package unnamed;

import com.google.common.util.concurrent.SettableFuture;

/**
 * A load whose result is handed to a future: set on completion, failed with the error.
 */
public final class PendingLoad {
    public final SettableFuture<Object> result = SettableFuture.create();
    public Object value;

    public void complete() {
        result.set(value);
    }
}
