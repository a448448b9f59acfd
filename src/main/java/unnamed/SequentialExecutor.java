/*
 * Runs tasks one at a time on a delegate Executor through a single shared worker. The lock on
 * queue guards queue, runState and sequence. When no worker is queued or running, execute wraps
 * the task, enqueues it, sets state 2 and hands the worker to the delegate. Otherwise it only
 * enqueues the task.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.logging.Logger;

/**
 * Executor that runs submitted Runnables in FIFO order on the provided Executor, one at a time.
 */
public final class SequentialExecutor implements Executor {
  public static final Logger logger = Logger.getLogger(SequentialExecutor.class.getName());

  public final Executor delegate;
  public final ArrayDeque queue = new ArrayDeque();

  // 1 and 2: worker not yet running; 3 and 4: worker queued or running.
  public int runState = 1;

  /**
   * Read under the lock before submission and compared afterwards to tell whether anything
   * advanced it in between.
   */
  public long sequence = 0;

  public final PostRunnable worker = new PostRunnable(this);

  public SequentialExecutor(Executor executor) {
    this.delegate = Preconditions.checkNotNull(executor);
  }

  @Override
  public void execute(Runnable runnable) {
    Preconditions.checkNotNull(runnable);
    final Runnable submittedTask;
    final long oldRunCount;
    synchronized (queue) {
      if (runState == 4 || runState == 3) {
        queue.add(runnable);
        return;
      }

      oldRunCount = sequence;
      submittedTask = new WrappedTask(runnable, 2);
      queue.add(submittedTask);
      runState = 2;
    }
    try {
      delegate.execute(worker);
    } catch (RuntimeException | Error t) {
      boolean removed;
      synchronized (queue) {
        removed =
            (runState == 1 || runState == 2) &&
            queue.removeLastOccurrence(submittedTask);
        if (!(t instanceof RejectedExecutionException) || removed) {
          throw t;
        }
      }
      return;
    }
    // The unlocked check is only a shortcut. State 3 is set under the lock only if sequence still
    // matches the value read at submission and the state is still 2.
    if (runState == 2) {
      synchronized (queue) {
        if (sequence == oldRunCount && runState == 2) {
          runState = 3;
        }
      }
    }
  }

  @Override
  public String toString() {
    return "SequentialExecutor@" + System.identityHashCode(this) + "{" + delegate + "}";
  }
}
