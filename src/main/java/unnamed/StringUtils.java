/*
 * Exposes kotlin.text.StringsKt functions as static Java calls. Most pass their arguments straight
 * through; the indexOf variants resolve default arguments from a mask, and lastIndexOf and split
 * fix some arguments themselves.
 */
package unnamed;

import java.util.List;

import kotlin.text.StringsKt;

/** Kotlin text functions (kotlin.text.StringsKt) as the decompiled Java code calls them. */
public final class StringUtils {

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static boolean equalsText(String first, String second, boolean ignoreCase) {
        return StringsKt.equals(first, second, ignoreCase);
    }

    /** indexOf(other, startIndex, ignoreCase) with mask as in Kotlin's default-argument call. */
    public static int indexOf(CharSequence text, String other, int startIndex, boolean ignoreCase, int mask) {
        // Bit 2 of mask means startIndex was defaulted, so the search starts at 0. Bit 4 means
        // ignoreCase was defaulted to false. Example: mask 6 with startIndex 9 and ignoreCase true
        // searches from 0, case-sensitive.
        return StringsKt.indexOf(text, other, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) == 0 && ignoreCase);
    }

    public static int indexOf(CharSequence text, char c, int startIndex, int mask) {
        // Only bit 2 is tested here, and the search is always case-sensitive.
        return StringsKt.indexOf(text, c, (mask & 2) != 0 ? 0 : startIndex, false);
    }

    /** Last index of other in text, searching the whole text, case-sensitive. */
    public static int lastIndexOf(int mask, CharSequence text, String other) {
        // Searching backwards from getLastIndex covers the whole text.
        return StringsKt.lastIndexOf(text, other, StringsKt.getLastIndex(text), false);
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static boolean isEmptyOrBlank(CharSequence text) {
        // A null text returns true before StringsKt is called.
        return text == null || StringsKt.isBlank(text);
    }

    public static List<String> split(CharSequence text, String[] delimiters) {
        // ignoreCase is false and limit is 0, so matching is case-sensitive and every piece is
        // returned.
        return StringsKt.split(text, delimiters, false, 0);
    }
}
