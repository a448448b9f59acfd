/*
 * Passes one sink exception to the dispatcher's listener at run time.
 */
package unnamed;

/**
 * Tells the listener the audio sink failed.
 */
public final class SinkErrorRunnable implements Runnable {
    private final AudioEventDispatcher dispatcher;
    private final Exception error;

    public SinkErrorRunnable(AudioEventDispatcher dispatcher, Exception error) {
        this.dispatcher = dispatcher;
        this.error = error;
    }

    @Override
    public void run() {
        // The listener is read when run, not when built; if none is set then, the error is
        // dropped.
        if (dispatcher.listener != null) {
            dispatcher.listener.onSinkError(error);
        }
    }
}
