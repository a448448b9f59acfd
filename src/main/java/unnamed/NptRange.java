/*
 * Parses an npt time range, such as "npt=10.5-20", into start and end milliseconds. FULL_RANGE and
 * a range without an end use -9223372036854775807, the same value as C.TIME_UNSET, as the end.
 */
package unnamed;

import androidx.media3.common.ParserException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class NptRange {
    public static final NptRange FULL_RANGE;
    public static final Pattern RANGE_PATTERN;
    public final long endMs;
    public final long startMs;

    static {
        Pattern pattern;
        FULL_RANGE = new NptRange(0L, -9223372036854775807L);
        // The start is digits and dots or "now", spaces are allowed around the dash, and the end
        // is optional.
        pattern = Pattern.compile("npt[:=]([.\\d]+|now)\\s?-\\s?([.\\d]+)?");
        RANGE_PATTERN = pattern;
    }

    public NptRange(long startMs, long endMs) {
        this.endMs = endMs;
        this.startMs = startMs;
    }

    public static NptRange parse(String headerStMs) throws ParserException {
        String endOffsetStr;
        long endOffsetMs;
        long startTimeMs;

        // matches() requires the whole header to fit the pattern, so extra text before or after it
        // is rejected.
        Matcher matcher = RANGE_PATTERN.matcher(headerStMs);
        if (!matcher.matches()) {
            throw ParserException.createForMalformedManifest(headerStMs, null);
        }

        endOffsetStr = matcher.group(1);
        if (endOffsetStr == null) {
            throw ParserException.createForMalformedManifest(headerStMs, null);
        }

        if (endOffsetStr.equals("now")) {
            startTimeMs = 0;
        } else {
            try {
                // Example: "10.5" gives 10.5 * 1000 = 10500 ms; any fraction of a millisecond is
                // dropped by the cast.
                startTimeMs = ((long)(Float.parseFloat(endOffsetStr) * 1000f));
            } catch (NumberFormatException start) {
                throw ParserException.createForMalformedManifest(endOffsetStr, start);
            }
        }

        endOffsetStr = matcher.group(2);
        endOffsetMs = -9223372036854775807L;
        // Without an end group the end stays unset and no ordering check is made.
        if (endOffsetStr != null) {
            try {
                endOffsetMs = ((long)(Float.parseFloat(endOffsetStr) * 1000f));
            } catch (NumberFormatException end) {
                throw ParserException.createForMalformedManifest(endOffsetStr, end);
            }
            // An end before the start is malformed: "npt=20-10" gives 10000 < 20000 and throws.
            if (endOffsetMs < startTimeMs) {
                throw ParserException.createForMalformedManifest(headerStMs, null);
            }
        }

        return new NptRange(startTimeMs, endOffsetMs);
    }
}
