/*
 * Maps a strategy code to image scaling: getScaleFactor computes how far to shrink a source to the
 * requested size, and getSampleSize picks a sampling value. Code 0 reuses code 2 but caps its
 * factor at 1. DEFAULT is code 1 and serves as the fallback value of DEFAULT_KEY.
 */
package unnamed;

public final class DownsampleStrategy {
    public final int strategy;
    public static final DownsampleStrategy POWER_OF_TWO = new DownsampleStrategy(2);
    public static final DownsampleStrategy FIT_CENTER = new DownsampleStrategy(0);
    public static final DownsampleStrategy CENTER_INSIDE = new DownsampleStrategy(1);
    public static final DownsampleStrategy NONE = new DownsampleStrategy(3);
    /**
     * Must stay below CENTER_INSIDE, because static fields initialize in order and an earlier read
     * would give null.
     */
    public static final DownsampleStrategy DEFAULT = DownsampleStrategy.CENTER_INSIDE;
    public static final com.bumptech.glide.load.Option<DownsampleStrategy> DEFAULT_KEY = com.bumptech.glide.load.Option.memory("com.bumptech.glide.load.resource.bitmap.Downsampler.DownsampleStrategy", DEFAULT);
    public static final boolean USE_SIZE_RATIO;

    public DownsampleStrategy(int i) {
        this.strategy = i;
    }

    public final int getSampleSize(int i, int i2, int i3, int i4) {
        switch (this.strategy) {
            case 0:
                if (getScaleFactor(i, i2, i3, i4) == 1.0f) {
                    break;
                } else {
                    return POWER_OF_TWO.getSampleSize(i, i2, i3, i4);
                }
            case 2:
                return USE_SIZE_RATIO ? 2 : 1;
        }
        // Strategies 1 and 3, and strategy 0 at a factor of 1, land here; with USE_SIZE_RATIO
        // true, every path returns 2.
        return 2;
    }

    public final float getScaleFactor(int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight) {
        switch (this.strategy) {
            case 0:
                return Math.min(1.0f, POWER_OF_TWO.getScaleFactor(sourceWidth, sourceHeight, requestedWidth, requestedHeight));
            case 1:
                // The larger ratio wins: a 400x200 source and a 100x100 request give max(0.25,
                // 0.5) = 0.5.
                return Math.max(requestedWidth / (float) sourceWidth, requestedHeight / (float) sourceHeight);
            case 2:
                if (USE_SIZE_RATIO) {
                    return Math.min(requestedWidth / (float) sourceWidth, requestedHeight / (float) sourceHeight);
                }
                // Uses integer ratios, so requested sizes must be nonzero. A 400x200 source and a
                // 100x100 request give max(2, 4) = 4, highestOneBit 4, factor 0.25; a ratio of 6
                // also rounds down to 4. A zero ratio means the request is larger than the source,
                // giving 1.
                int iMax = Math.max(sourceHeight / requestedHeight, sourceWidth / requestedWidth);
                if (iMax == 0) {
                    return 1.0f;
                }
                return 1.0f / Integer.highestOneBit(iMax);
        }
        return 1.0f;
    }

    static {
        USE_SIZE_RATIO = true;
    }
}
