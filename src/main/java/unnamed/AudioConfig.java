package unnamed;

/**
 * What BrowserLauncher.parseAudioSpecificConfig reads from an MPEG-4 Audio Specific Config: the
 * sample rate, the channel count and the codecs string ("mp4a.40.&lt;object type&gt;").
 */
public final class AudioConfig {
    public final int sampleRateHz;
    public final int channelCount;
    public final String codecs;

    public AudioConfig(int sampleRateHz, int channelCount, String codecs) {
        this.sampleRateHz = sampleRateHz;
        this.channelCount = channelCount;
        this.codecs = codecs;
    }
}
