package unnamed;

import android.content.Context;

import okio.ByteString;

/**
 * Small screen and cache helpers: apply shows the busy indicator while a backup or restore runs
 * (the result observer hides it), cacheKey names a URL's disk cache entry (MD5 of the URL, hex).
 */
public final class SystemUiController {
    public static void apply(Context context) {
        LogHelper.showProgress(context);
    }

    public static String cacheKey(String url) {
        return ByteString.encodeUtf8(url).md5().hex();
    }
}
