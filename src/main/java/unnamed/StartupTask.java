package unnamed;

/**
 * Sends cached crash reports at app start.
 */
public final class StartupTask {
    public final Object controller;

    public StartupTask(Object controller) {
        this.controller = controller;
    }
}
