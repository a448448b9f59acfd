/*
 * Filters integer type codes into a list against a fixed allowed set, and rewrites a media Format
 * into a cue-format variant when the helper is enabled and decoderFactory supports it. In every
 * other case the Format passes through unchanged.
 */
package unnamed;

import java.util.ArrayList;

public final class CueFormatHelper {
    public static final int[] allowedTypes = {8, 13, 11, 2, 0, 1, 7};
    public ListFactory decoderFactory;
    public boolean enabled;

    public static void addIfAllowed(int i, ArrayList arrayList) {
        // Adds i only when the lookup finds it in allowedTypes and the list doesn't hold it yet,
        // so repeated calls never add duplicates.
        if (BrowserLauncher.indexOfInRange(allowedTypes, i, 0, 7) != -1 && !arrayList.contains(Integer.valueOf(i))) {
            arrayList.add(Integer.valueOf(i));
        }
    }

    public androidx.media3.common.Format withCueMimeType(androidx.media3.common.Format format) {
        if (this.enabled && this.decoderFactory.supportsFormat(format)) {
            FormatBuilder formatBuilderBuildUpon = format.a();
            formatBuilderBuildUpon.sampleMimeType = StringUtils2.buildMimeType("application/x-media3-cues");
            formatBuilderBuildUpon.cryptoType = this.decoderFactory.getSupportFlags(format);
            StringBuilder sb = new StringBuilder();
            sb.append(format.n);
            String str = format.k;
            // The label becomes format.n, followed by a space and format.k when k is non-null; a
            // null value is appended as the text "null".
            sb.append(str != null ? " ".concat(str) : "");
            formatBuilderBuildUpon.label = sb.toString();
            formatBuilderBuildUpon.subsampleOffsetUs = Long.MAX_VALUE;
            format = new androidx.media3.common.Format(formatBuilderBuildUpon);
        }
        return format;
    }
}
