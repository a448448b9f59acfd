/*
 * Describes a box in packed 5-bit-per-channel RGB space covering the histogram's colors from
 * lowerIndex to upperIndex inclusive. shrink fits the per-channel min and max to exactly those
 * colors and totals their pixel counts, and volume gives the box's size in color cells.
 */
package unnamed;

public final class ColorBox {
    public final Histogram histogram;
    public final int lowerIndex;
    public int upperIndex;
    public int maxR;
    public int minR;
    public int maxG;
    public int minG;
    public int maxB;
    public int minB;
    public int count;

    public ColorBox(Histogram histogram, int lowerIndex, int upperIndex) {
        this.histogram = histogram;
        this.lowerIndex = lowerIndex;
        this.upperIndex = upperIndex;
        shrink();
    }

    /**
     * If lowerIndex is greater than upperIndex the loop never runs. The min fields then stay
     * Integer.MAX_VALUE, the max fields Integer.MIN_VALUE, and count stays 0.
     */
    public final void shrink() {
        int minRed, minGreen, minBu, maxRed, maxGreen, maxBlu;
        minRed = minBu = minGreen = Integer.MAX_VALUE;
        maxRed = maxGreen = maxBlu = Integer.MIN_VALUE;
        int count = 0;

        for(int i = this.lowerIndex; i <= this.upperIndex; ++i) {
            int color = ((int[])histogram.colors)[i];
            // colors is indexed by position and counts by packed color value, so count adds up the
            // pixels of every color in the range.
            count += ((int[])histogram.counts)[color];
            // colors are packed as 5 bits per channel
            int red = color >> 10 & 31;
            int green = color >> 5 & 31;
            int blu = color & 31;
            if (red > maxRed) {
                maxRed = red;
            }

            if (red < minRed) {
                minRed = red;
            }

            if (green > maxGreen) {
                maxGreen = green;
            }

            if (green < minGreen) {
                minGreen = green;
            }

            if (blu > maxBlu) {
                maxBlu = blu;
            }

            if (blu < minBu) {
                minBu = blu;
            }
        }

        this.minR = minRed;
        this.maxR = maxRed;
        this.minG = minGreen;
        this.maxG = maxGreen;
        this.minB = minBu;
        this.maxB = maxBlu;
        this.count = count;
    }

    public final int volume() {
        // The bounds are inclusive, hence +1 per channel. A box where every channel has min equal
        // to max has volume 1.
        return (this.maxR - this.minR + 1) * (this.maxG - this.minG + 1) * (this.maxB - this.minB + 1);
    }
}
