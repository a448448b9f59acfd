/*
 * Pairs a task with an executor to form a lookup key. Equality and hash depend only on the task,
 * so two keys with the same task but different executors are equal.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class TaskKey {

    public final Task task;
    public final Executor executor;

    public TaskKey(Task task, Executor executor) {
        this.task = task;
        this.executor = executor;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof TaskKey) {
            return task.equals(((TaskKey) obj).task);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return task.hashCode();
    }
}
