package unnamed;

import kotlin.comparisons.ComparisonsKt;
import kotlin.text.StringsKt;

/** Kotlin text and comparison functions as the decompiled Java code calls them. */
public final class RegexUtils {

    /** Replaces every occurrence of oldValue (case-sensitive). */
    public static String replace(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    /** Natural order of the two values, null first (Kotlin's compareValues). */
    public static int compareStrings(Comparable first, Comparable second) {
        return ComparisonsKt.compareValues(first, second);
    }

    public static boolean endsWith(String text, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static boolean equalsIgnoreCase(String first, String second, boolean ignoreCase) {
        return StringsKt.equals(first, second, ignoreCase);
    }

    public static boolean textEquals(String first, String second, boolean ignoreCase) {
        return StringsKt.equals(first, second, ignoreCase);
    }

    /** Whether text contains other. */
    public static boolean find(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }
}
