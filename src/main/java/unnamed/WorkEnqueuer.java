/*
 * Serves two roles chosen by the constructor. Built from a processor and a task executor,
 * enqueueWork wraps a work spec id in a start request and hands it to the executor. Built from a
 * config holder and another provider, get creates a worker delegate from the config's context and
 * that provider's product.
 */
package unnamed;

import android.content.Context;

public final class WorkEnqueuer implements WorkProvider {
    public final Object dependencies;
    public final Object workExecutor;

    public WorkEnqueuer(ConfigHolder config, WorkProvider workTaskExecutor) {
        this.dependencies = config;
        this.workExecutor = workTaskExecutor;
    }
    
    public WorkEnqueuer(WorkProcessor processor, WorkTaskExecutor taskExecutor) {
        Intrinsics.checkNotNullParameter(processor, "processor");
        Intrinsics.checkNotNullParameter(taskExecutor, "workTaskExecutor");
        this.dependencies = processor;
        this.workExecutor = taskExecutor;
    }
    
    public void enqueueWork(WorkSpecId workSpecId, int id) {
        Intrinsics.checkNotNullParameter(workSpecId, "workSpecId");
        // The false flag and the caller's id pass unchanged into the start request, along with the
        // stored processor.
        StartWorkRequest request = new StartWorkRequest((WorkProcessor) dependencies, workSpecId, false, id);
        ((ConverterFactory) ((WorkTaskExecutor) workExecutor)).startWork(request);
    }
    
    @Override
    public Object get() {
        Context context = ((ContextConfig) ((ConfigHolder) dependencies).config).context;
        // Each call asks the wrapped provider for a config and returns a new delegate, and this
        // class caches nothing between calls.
        return new WorkerDelegate(context, (WorkerConfig) ((WorkProvider) workExecutor).get());
    }
}
