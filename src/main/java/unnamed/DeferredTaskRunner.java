/*
 * When run, it passes a TaskCallable wrapping this runner to MovieCache.submit, then executes a
 * PostRunnable built from the returned value on the host's executor; the fields are not read here
 * and travel with this object.
 */
package unnamed;

import java.util.List;

public final class DeferredTaskRunner implements Runnable {
    public final List items;
    public final TaskHost host;
    public final int index;
    public final List results;

    public DeferredTaskRunner(TaskHost shardRunner, List list, List list2, int i) {
        this.host = shardRunner;
        this.items = list;
        this.results = list2;
        this.index = i;
    }

    @Override
    public final void run() {
        this.host.executor.execute(new PostRunnable(5, this, MovieCache.submit(new TaskCallable(this)), false));
    }
}
