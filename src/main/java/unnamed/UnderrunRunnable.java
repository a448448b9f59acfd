/*
 * When run, hands one underrun's figures to the dispatcher's listener. The listener is read at run
 * time, and the event is dropped if it is null.
 */
package unnamed;

/**
 * Tells the listener the audio buffer ran empty.
 */
public final class UnderrunRunnable implements Runnable {
    private final AudioEventDispatcher dispatcher;
    private final int bufferSize;
    private final long bufferSizeMs;
    private final long elapsedSinceLastFeedMs;

    public UnderrunRunnable(AudioEventDispatcher dispatcher, int bufferSize, long bufferSizeMs, long elapsedSinceLastFeedMs, int kind) {
        this.dispatcher = dispatcher;
        this.bufferSize = bufferSize;
        this.bufferSizeMs = bufferSizeMs;
        this.elapsedSinceLastFeedMs = elapsedSinceLastFeedMs;
    }

    @Override
    public void run() {
        if (dispatcher.listener != null) {
            // The figures reach the listener in constructor order: buffer size, its length in ms,
            // then ms since the buffer was last fed.
            dispatcher.listener.onUnderrun(bufferSize, bufferSizeMs, elapsedSinceLastFeedMs);
        }
    }
}
