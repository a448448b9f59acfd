/*
 * Callbacks an audio sink raises for session setup, track creation and release, position, silence
 * skipping, underruns, errors and buffer fill state. AudioEventDispatcher pairs a listener with
 * its handler.
 */
package unnamed;

/**
 * Events of an audio sink.
 */
public interface AudioSinkCallbacks {
    void onAudioSessionId(int sessionId);

    void onSkipSilenceChanged(boolean enabled);

    void onPositionAdvancing(long playoutStartTime);

    void onSilenceSkipped();

    void onTrackInitialized(AudioTrackConfig config);

    void onTrackReleased(AudioTrackConfig config);

    void onUnderrun(int bufferSize, long bufferSizeMs, long elapsedSinceLastFeedMs);

    void onSinkError(Exception e);

    void onCapabilitiesChanged();

    void onDiscontinuity();

    void onBufferEmptying();

    void onBufferFull();
}
