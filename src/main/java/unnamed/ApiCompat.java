/*
 * Static helpers, each forwarding one call to an Android or JDK method: failing a future, in-place
 * sorting, format locale lookup, crypto pattern creation, Optional unwrapping and locale list
 * comparison.
 */
package unnamed;

import android.media.MediaCodec;
import android.os.LocaleList;

import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Optional;

public abstract class ApiCompat {
    public static void failFuture(java.util.concurrent.CompletableFuture future, Throwable throwable) {
        future.completeExceptionally(throwable);
    }

    public static void noOp() {
        // do nothing.
    }

    public static void sortList(Comparator comparator, List list) {
        list.sort(comparator);
    }

    public static Locale getDefaultFormatLocale() {
        return Locale.getDefault(Locale.Category.FORMAT);
    }

    public static MediaCodec.CryptoInfo.Pattern newCryptoPattern(
            int blocksToEncrypt, int blocksToSkip) {
        return new MediaCodec.CryptoInfo.Pattern(blocksToEncrypt, blocksToSkip);
    }

    public static Object unwrapOrNull(Optional optional) {
        return optional.orElse(null);
    }

    /**
     * equals is called on the second argument, so that one must be non-null while the first may be
     * anything, including null.
     */
    public static boolean isLocaleListEqual(Object localeList, LocaleList localeList2) {
        return localeList2.equals(localeList);
    }
}
