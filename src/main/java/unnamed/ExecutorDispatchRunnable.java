/*
 * Defers the submission of a runnable. When run, it wraps the runnable and its DispatchWrapper in
 * a DispatchTask and hands that task to the executor held by the ExecutorHolder. The runnable
 * itself is not executed here, only submitted, so it runs wherever that executor runs its tasks.
 */
package unnamed;

public final class ExecutorDispatchRunnable implements Runnable {
    public final int type;
    public final DispatchWrapper tab;
    public final ExecutorHolder team;
    public final Runnable runnable;

    public ExecutorDispatchRunnable(ExecutorHolder team, Runnable runnable, DispatchWrapper tab, int type) {
        this.type = type;
        this.team = team;
        this.runnable = runnable;
        this.tab = tab;
    }

    // Each type hands the runnable to the executor with its own task mode.
    @Override
    public final void run() {
        // Type 0 maps to task mode 0 and type 1 to mode 2. Every other value, negatives included,
        // falls to mode 1, so for 1 and 2 the type and mode numbers differ.
        switch (this.type) {
            case 0: {
                DispatchWrapper wrapper = this.tab;
                Runnable task = this.runnable;
                this.team.executor.execute(new DispatchTask(task, wrapper, 0));
                break;
            }
            case 1: {
                DispatchWrapper wrapper = this.tab;
                Runnable task = this.runnable;
                this.team.executor.execute(new DispatchTask(task, wrapper, 2));
                break;
            }
            default: {
                DispatchWrapper wrapper = this.tab;
                Runnable task = this.runnable;
                this.team.executor.execute(new DispatchTask(task, wrapper, 1));
                break;
            }
        }
    }
}
