package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/** Executor that runs each task on the main thread (the task executor's main-thread executor). */
public final class ListenerAdapter implements Executor {
    private final Handler handler = new Handler(Looper.getMainLooper());

    public ListenerAdapter(Object owner, int kind) {
    }

    @Override
    public void execute(Runnable command) {
        handler.post(command);
    }
}
