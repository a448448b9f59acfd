package unnamed;

/** Lenient number parsing of stored values: text that is not a number reads as 0. */
public final class NumberUtils {
    private NumberUtils() {
    }

    public static long parseLong(String value) {
        if (value == null) {
            return 0L;
        }
        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }
}
