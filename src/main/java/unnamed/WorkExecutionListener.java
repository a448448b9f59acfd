/*
 * Reacts to each finished work item by queueing a WorkUpdateTask on the executor with the stored
 * spec list, the finished spec id, the processor, the database and mode 2. The update therefore
 * runs through the executor rather than inside onExecuted itself.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

import java.util.List;

public final class WorkExecutionListener implements ExecutionCallback {
    public final TaskRunner executor;
    public final List workSpecs;
    public final WorkProcessor processorRepository;
    public final WorkDatabase database;

    public WorkExecutionListener(TaskRunner executor, List output, WorkProcessor outputMonitor, WorkDatabase database) {
        this.executor = executor;
        this.workSpecs = output;
        this.processorRepository = outputMonitor;
        this.database = database;
    }

    @Override
    public final void onExecuted(WorkSpecId workSpecId, boolean isSuccess) {
        executor.execute(new WorkUpdateTask(this.workSpecs, workSpecId, processorRepository, database, 2));
    }
}
