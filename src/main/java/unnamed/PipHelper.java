/*
 * Wraps the platform picture-in-picture calls. RemoteAction and PictureInPictureParams exist only
 * from Android O (API 26), so checkAvailable and prepare throw IllegalStateException on older
 * devices before those classes are used.
 */
package unnamed;

import android.app.Activity;
import android.app.PendingIntent;
import android.app.PictureInPictureParams;
import android.app.RemoteAction;
import android.graphics.drawable.Icon;
import android.os.Build;

/** Picture-in-picture parameters and actions of the player (Android O and later). */
public final class PipHelper {
    private PipHelper() {
    }

    /** Fails when the platform has no picture-in-picture API. */
    public static void checkAvailable() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            throw new IllegalStateException("Picture-in-picture needs Android O");
        }
    }

    public static void prepare() {
        checkAvailable();
    }

    public static RemoteAction buildAction(Icon icon, PendingIntent intent) {
        // The same text serves as both the action's title and its content description.
        return new RemoteAction(icon, "Play/Pause", "Play/Pause", intent);
    }

    public static PictureInPictureParams.Builder newBuilder() {
        return new PictureInPictureParams.Builder();
    }

    public static void enterMode(Activity activity, PictureInPictureParams params) {
        activity.enterPictureInPictureMode(params);
    }
}
