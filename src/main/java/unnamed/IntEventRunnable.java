/*
 * Passes a stored audio session id to the dispatcher's listener when run.
 */
package unnamed;

/**
 * Hands the audio session id to the listener.
 */
public final class IntEventRunnable implements Runnable {
    private final int value;
    private final AudioEventDispatcher dispatcher;

    public IntEventRunnable(int value, int kind, AudioEventDispatcher dispatcher) {
        this.value = value;
        this.dispatcher = dispatcher;
    }

    @Override
    public void run() {
        // The listener is read at run time, so one cleared before then gets nothing.
        if (dispatcher.listener != null) {
            dispatcher.listener.onAudioSessionId(value);
        }
    }
}
