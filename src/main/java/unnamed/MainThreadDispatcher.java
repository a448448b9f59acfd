/*
 * Posts runnables to the main thread through a process-wide singleton. The singleton is created
 * lazily with double-checked locking on a volatile field. The main-looper handler is also built on
 * first use, under the executor's lock, so concurrent first calls create just one handler.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class MainThreadDispatcher extends BaseTaskExecutor {

    public static final DispatchHelper defaultHelper = new DispatchHelper(0);
    public static volatile MainThreadDispatcher instance;
    public final HandlerTaskExecutor handlerHolder = new HandlerTaskExecutor();

    public final void postToMain(Runnable runnable) {
        HandlerTaskExecutor executor = this.handlerHolder;
        if (executor.mainHandler == null) {
            synchronized (executor.lock) {
                if (executor.mainHandler == null) {
                    executor.mainHandler = HandlerTaskExecutor.createAsyncHandler(Looper.getMainLooper());
                }
            }
        }
        // The handler is read only after the lazy setup above, so it is non-null by this point.
        Handler handler = executor.mainHandler;
        handler.post(runnable);
    }

    public static MainThreadDispatcher getInstance() {
        if (instance != null) {
            return instance;
        } else {
            synchronized (MainThreadDispatcher.class) {
                if (instance == null) {
                    instance = new MainThreadDispatcher();
                }
            }

            return instance;
        }
    }
}
