package unnamed;

import java.util.concurrent.Callable;

/**
 * Records one uncaught exception on the crash reporter thread.
 */
public final class CrashTask implements Callable<Object> {
    public final CrashController controller;
    public final long timeMillis;
    public final Throwable error;
    public final Thread thread;
    public final SettingsProvider settingsProvider;

    public CrashTask(CrashController controller, long timeMillis, Throwable error, Thread thread, SettingsProvider settingsProvider) {
        this.controller = controller;
        this.timeMillis = timeMillis;
        this.error = error;
        this.thread = thread;
        this.settingsProvider = settingsProvider;
    }

    /** Records the crash; the settings then decide whether reports are sent. */
    @Override
    public Object call() {
        synchronized (controller.crashes) {
            controller.crashes.add(thread.getName() + ": " + error);
        }
        return settingsProvider == null ? null : settingsProvider.settings;
    }
}
