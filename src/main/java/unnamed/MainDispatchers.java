/*
 * Chooses the dispatcher used for delays once, when the class loads: the default delay object, or
 * the main dispatcher when a system property enables it.
 */
package unnamed;

public abstract class MainDispatchers {
    public static final DelayDispatcher dispatcher;

    // The main dispatcher handles delays only when kotlinx.coroutines.main.delay is set to true.
    static {
        String property;
        DelayDispatcher result;
        int processorCount = CpuInfo.processorCount;
        try {
            property = System.getProperty("kotlinx.coroutines.main.delay");
        } catch (SecurityException e) {
            property = null;
        }
        // Null, or any string other than true (case ignored), selects the default.
        if (property != null ? !Boolean.parseBoolean(property) : true) {
            result = DefaultDelay.INSTANCE;
        } else {
            SharedDispatcher defaultDispatcher = DispatcherDefaults.DEFAULT;
            MainThreadDispatcher main = MainDispatcherLoader.dispatcher;
            result = main;
            MainThreadDispatcher immediate = main != null ? main.immediate : null;
            // With no main dispatcher loaded, the default is used, so the field does not end up
            // null here.
            if (result == null) {
                result = DefaultDelay.INSTANCE;
            }
        }
        dispatcher = result;
    }
}
