/*
 * Passes one skip-silence on/off value to the dispatcher's listener at run time.
 */
package unnamed;

/**
 * Tells the listener skip-silence was turned on or off.
 */
public final class SkipSilenceRunnable implements Runnable {
    private final AudioEventDispatcher dispatcher;
    private final boolean enabled;

    public SkipSilenceRunnable(AudioEventDispatcher dispatcher, boolean enabled) {
        this.dispatcher = dispatcher;
        this.enabled = enabled;
    }

    @Override
    public void run() {
        // The listener is looked up when run; if none is set then, the change is not reported.
        if (dispatcher.listener != null) {
            dispatcher.listener.onSkipSilenceChanged(enabled);
        }
    }
}
