package unnamed;

import android.os.StrictMode;

/** Priority, and optionally a StrictMode policy, applied to a thread before it runs its task. */
public final class ThreadConfig {
    public final int priority;
    public final StrictMode.ThreadPolicy threadPolicy;

    public ThreadConfig(int priority, StrictMode.ThreadPolicy threadPolicy) {
        this.priority = priority;
        this.threadPolicy = threadPolicy;
    }
}
