/*
 * Immutable settings of an audio track (encoding, sample rate, channel configuration and buffer
 * size), handed to AudioSinkCallbacks when a track is initialized or released.
 */
package unnamed;

/**
 * Settings of an audio track.
 */
public final class AudioTrackConfig {
    public final int encoding;
    public final int sampleRate;
    public final int channelConfig;
    public final int bufferSize;

    public AudioTrackConfig(int encoding, int sampleRate, int channelConfig, int bufferSize) {
        this.encoding = encoding;
        this.sampleRate = sampleRate;
        this.channelConfig = channelConfig;
        this.bufferSize = bufferSize;
    }
}
