package unnamed;

/** String look-up helper. */
public final class StringSearch {
    private StringSearch() {
    }

    /** Whether text contains part, optionally ignoring case. */
    public static boolean contains(CharSequence text, CharSequence part, boolean ignoreCase) {
        return kotlin.text.StringsKt.contains(text, part, ignoreCase);
    }
}
