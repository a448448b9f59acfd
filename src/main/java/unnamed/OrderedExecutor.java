package unnamed;

import androidx.work.impl.utils.SerialExecutorImpl;

import java.util.concurrent.Executor;

/** Runs background tasks one after another, in submission order, on the given executor. */
public final class OrderedExecutor extends SerialExecutorImpl {
    public OrderedExecutor(Executor executor) {
        super(executor);
    }
}
