/*
 * When run, hands one track event to the dispatcher's listener. The listener is read at run time,
 * so an event whose listener is null by then is dropped.
 */
package unnamed;

/**
 * Tells the listener an audio track was set up (kind 1) or released.
 */
public final class TrackEventRunnable implements Runnable {
    private final AudioEventDispatcher dispatcher;
    private final AudioTrackConfig config;
    private final int kind;

    public TrackEventRunnable(AudioEventDispatcher dispatcher, AudioTrackConfig config, int kind) {
        this.dispatcher = dispatcher;
        this.config = config;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (dispatcher.listener == null) {
            return;
        }
        // Any kind other than 1 counts as a release.
        if (kind == 1) {
            dispatcher.listener.onTrackInitialized(config);
        } else {
            dispatcher.listener.onTrackReleased(config);
        }
    }
}
