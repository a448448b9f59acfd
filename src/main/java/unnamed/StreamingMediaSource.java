package unnamed;

/**
 * A streamed media source; refreshing its info publishes whether it is seekable.
 */
public class StreamingMediaSource {
    public boolean seekable = true;
    public int refreshCount;

    public void refreshSourceInfo() {
        refreshCount++;
    }
}
