/*
 * Formats call arguments as strings and posts a CastLoadTask to the main thread carrying the
 * target view, the name and the formatted list.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashSet;

public final class EventLogger implements PlayerController {
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final LinkedHashSet listeners = new LinkedHashSet<>();
    public final YouTubeWebView target;

    public EventLogger(YouTubeWebView youTubeWebView) {
        this.target = youTubeWebView;
    }

    public final void logEvent(YouTubeWebView youTubeWebView, String str, Object... objArr) {
        ArrayList arrayList = new ArrayList(objArr.length);
        for (Object obj : objArr) {
            // String values are wrapped in single quotes and other values use toString. For
            // example, the arguments "abc" and 5 become 'abc' and 5, and a null argument throws
            // NullPointerException at toString.
            if (obj instanceof String) {
                obj = "'" + obj + "'";
            } else {
                obj = obj.toString();
            }
            arrayList.add((String) obj);
        }
        // Posting through the main-looper handler lets this method be called from any thread.
        this.mainHandler.post(new CastLoadTask(youTubeWebView, str, arrayList, 19));
    }
}
