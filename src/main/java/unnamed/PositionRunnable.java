/*
 * Posted to report that playback position began advancing: run passes the stored time to the
 * dispatcher's listener, and drops it if no listener is set at that moment.
 */
package unnamed;

/**
 * Tells the listener playback position started advancing.
 */
public final class PositionRunnable implements Runnable {
    private final AudioEventDispatcher dispatcher;
    private final long time;

    public PositionRunnable(AudioEventDispatcher dispatcher, long time, int kind) {
        this.dispatcher = dispatcher;
        this.time = time;
    }

    @Override
    public void run() {
        if (dispatcher.listener != null) {
            dispatcher.listener.onPositionAdvancing(time);
        }
    }
}
