/*
 * Holds a time span as one encoded long and formats it as text. c decodes a raw value into any
 * DurationUnit through TimeUnit, with the two infinite sentinels checked first. toString splits
 * the absolute value into days, hours, minutes, seconds and a sub-second part, and a appends each
 * number with a trimmed fraction. compareTo orders raw values without decoding them, relying on
 * the sign and the unit bit.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * A time span kept in a single long. The bits above the lowest one hold the amount;
 * the lowest bit tells whether that amount is in milliseconds (1) or nanoseconds (0).
 */
public final class Duration implements Comparable {
    public static final int n;

    /** Positive infinite duration. */
    public static final long INFINITE;

    /** Negative infinite duration. */
    public static final long NEG_INFINITE;

    /** Encoded amount with the unit flag in the lowest bit. */
    public final long rawValue;

    static {
        n = 0;
        int flag = DurationSupport.flag;
        // Both sentinels are encoded from plus or minus 2^62 - 1.
        INFINITE = DurationFactory.encode(4611686018427387903L);
        NEG_INFINITE = DurationFactory.encode(-4611686018427387903L);
    }

    public Duration(long rawValue) {
        this.rawValue = rawValue;
    }

    /**
     * Trailing zeros of the fraction are dropped. Fewer than 3 significant digits are kept as they
     * are; otherwise the count is rounded up to a multiple of 3. For example, fraction 500000000
     * at width 9 gives ".5", and 123400000 gives last non-zero index 3, so (3+3)/3*3 = 6 digits,
     * ".123400". A zero fraction prints the integer alone.
     */
    public static final void a(StringBuilder builder, int integer, int fraction, int fractionWidth, String unit, boolean isoZeroes) {
        builder.append(integer);
        if (fraction != 0) {
            builder.append('.');
            String fracString = StringUtils.padStart(fractionWidth, String.valueOf(fraction));
            int lastNonZero = fracString.length() - 1;
            while (lastNonZero >= 0 && fracString.charAt(lastNonZero) == '0') lastNonZero--;
            if (!isoZeroes && lastNonZero + 1 < 3) {
                builder.append(fracString, 0, lastNonZero + 1);
            } else {
                // round the digit count up to whole groups of three
                builder.append(fracString, 0, (lastNonZero + 3) / 3 * 3);
            }
        }
        builder.append(unit);
    }

    public static final boolean isInfinite(long value) {
        return value == INFINITE || value == NEG_INFINITE;
    }

    /**
     * TimeUnit.convert truncates toward zero and saturates at the long limits. For example, raw
     * 180001 has the low bit 1, so it is 90000 ms, which converts to 1 minute.
     */
    public static final long c(long value, DurationUnit unit) {
        Intrinsics.checkNotNullParameter(unit, "unit");
        if (value == INFINITE) return Long.MAX_VALUE;
        if (value == NEG_INFINITE) return Long.MIN_VALUE;
        long valueNs = value >> 1;
        boolean isNs = (((int) value) & 1) == 0;
        DurationUnit sourceUnit = isNs ? DurationUnit.NANOSECONDS : DurationUnit.MILLISECONDS;
        Intrinsics.checkNotNullParameter(sourceUnit, "sourceUnit");
        return unit.timeUnit.convert(valueNs, sourceUnit.timeUnit);
    }

    @Override
    public int compareTo(Object other) {
        long otherRaw = ((Duration) other).rawValue;
        long thisRaw = this.rawValue;
        long diff = thisRaw ^ otherRaw;
        // different signs or the same unit: the raw values compare directly
        if (diff < 0 || ((int) diff & 1) == 0) {
            return thisRaw < otherRaw ? -1 : (thisRaw == otherRaw ? 0 : 1);
        }
        // same sign, different units: the millisecond value has the larger magnitude
        int unitDiff = ((int) thisRaw & 1) - ((int) otherRaw & 1);
        return thisRaw < 0 ? -unitDiff : unitDiff;
    }
    @Override
    public boolean equals(Object obj) {
        return obj instanceof Duration && this.rawValue == ((Duration) obj).rawValue;
    }
    @Override
    public int hashCode() {
        return (int) (rawValue ^ (rawValue >>> 32));
    }
    @Override
    public String toString() {
        long value = rawValue;
        if (value == 0) {
             return "0s";
        }
        if (value == INFINITE) {
            return "Infinity";
        }
        if (value == NEG_INFINITE) {
            return "-Infinity";
        }
        boolean isNegative = (value < 0);
        StringBuilder sb = new StringBuilder();
        if (isNegative) sb.append('-');

        if (isNegative) {
            // Negates the amount but keeps the unit bit. Raw -5 is amount -3 with bit 1, so it
            // becomes (3 << 1) + 1 = 7, which is 3 ms.
            value = (-(value >> 1) << 1) + (((int) value) & 1);
            int flag = DurationSupport.flag;
        }

        long days = c(value, DurationUnit.DAYS);
        // Each field is the whole count in its unit modulo the next larger unit, so 90 minutes
        // gives hours 1 and minutes 30.
        int hours = isInfinite(value) ? 0 : (int) (c(value, DurationUnit.HOURS) % 24);
        int minutes = isInfinite(value) ? 0 : (int) (c(value, DurationUnit.MINUTES) % 60);
        int seconds = isInfinite(value) ? 0 : (int) (c(value, DurationUnit.SECONDS) % 60);
        // Gives the sub-second part in nanoseconds. A millisecond value of 1500 gives 500 *
        // 1000000, and a nanosecond value of 1500000000 gives 500000000.
        int nanoseconds =
                isInfinite(value)
                    ? 0 :
                    (int) ((((int) value) & 1) == 1 ? (value >> 1) % 1000 * 1000000 : (value >> 1) % 1000000000);

        boolean dPositive = days != 0;
        boolean hPositive = hours != 0;
        boolean mPositive = minutes != 0;
        boolean sPositive = seconds != 0 || nanoseconds != 0;
        int components = 0;

        if (dPositive) {
            sb.append(days);
            sb.append('d');
            ++components;
        }
        // Hours also print as a zero filler between days and a lower unit, as in "1d 0h 5m".
        // Minutes follow the same rule below.
        if (hPositive || (dPositive && (mPositive || sPositive))) {
            if (components++ > 0) sb.append(' ');
            sb.append(hours);
            sb.append('h');
        }
        if (mPositive || (sPositive && (hPositive || dPositive))) {
            if (components++ > 0) sb.append(' ');
            sb.append(minutes);
            sb.append('m');
        }
        if (sPositive) {
            if (components++ > 0) sb.append(' ');
            // With any whole seconds or a larger unit present, the fraction is shown on seconds
            // with 9 digits. Otherwise the largest of ms, us or ns is chosen, so 1500000 ns prints
            // as "1.5ms".
            if (seconds != 0 || dPositive || hPositive || mPositive) {
                a(sb, seconds, nanoseconds, 9, "s", false);
            } else if (nanoseconds >= 1000000) {
                a(sb, nanoseconds / 1000000, nanoseconds % 1000000, 6, "ms", false);
            } else if (nanoseconds >= 1000) {
                a(sb, nanoseconds / 1000, nanoseconds % 1000, 3, "us", false);
            } else {
                sb.append(nanoseconds);
                sb.append("ns");
            }
        }
        // With a sign and more than one component, the components are wrapped after the minus
        // sign, for example "-(1h 30m)".
        if (isNegative && components > 1) {
            sb.insert(1, '(').append(')');
        }
        return sb.toString();
    }
}
