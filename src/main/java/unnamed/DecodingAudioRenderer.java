package unnamed;

/**
 * An audio renderer decoding in software; its sink events go to its event dispatcher.
 */
public class DecodingAudioRenderer {
    public final AudioEventDispatcher eventDispatcher;
    public boolean hasPendingReportedSkippedSilence;
    public int capabilitiesChanges;
    public int discontinuities;

    public DecodingAudioRenderer(AudioEventDispatcher eventDispatcher) {
        this.eventDispatcher = eventDispatcher;
    }

    public void onRendererCapabilitiesChanged() {
        capabilitiesChanges++;
    }

    public void onPositionDiscontinuity() {
        discontinuities++;
    }
}
