/*
 * Static wrappers around platform calls: autofill importance, picture-in-picture entry and params,
 * job constraints, a play-pause remote action, font variations, and a low-importance notification
 * channel. The channel factory and both notification builder helpers use one shared channel id
 * string. A builder created or retagged here therefore posts to the channel created here.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.PictureInPictureParams;
import android.app.RemoteAction;
import android.app.job.JobInfo;
import android.content.Context;
import android.graphics.drawable.Icon;
import android.text.TextPaint;
import android.view.View;

import com.google.android.material.textfield.TextInputLayout;
import com.aldator.ultraxcplayer.players.exo.ExoPlayerContext;

public abstract class NotificationHelper {
    public static void noOp() {}
    public static void emptyStub() {}

    public static void setImportantForAutofill(TextInputLayout layout) {
        layout.setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_YES);
    }

    public static void enterPipMode(ExoPlayerContext activity, PictureInPictureParams params) {
        activity.enterPictureInPictureMode(params);
    }

    public static void setStorageNotLow(JobInfo.Builder builder, boolean v) {
        builder.setRequiresStorageNotLow(v);
    }

    public static void setBatteryNotLow(JobInfo.Builder builder, boolean v) {
        builder.setRequiresBatteryNotLow(v);
    }

    public static NotificationChannel createRecordingChannel() {
        // The channel is only built here. It still has to be registered with the
        // NotificationManager before notifications can use it.
        NotificationChannel ch = new NotificationChannel(
                "ksjadf87", "Recording...", NotificationManager.IMPORTANCE_LOW);
        return ch;
    }

    public static Notification.Builder createNotificationBuilder(Context ctx) {
        // This must use the same id as the channel above. Changing the id in one of these three
        // places means changing all three.
        return new Notification.Builder(ctx, "ksjadf87");
    }
    public static Notification.Builder applyChannelId(Notification.Builder builder) {
        return builder.setChannelId("ksjadf87");
    }

    public static PictureInPictureParams.Builder newPipParamsBuilder() {
        return new PictureInPictureParams.Builder();
    }

    public static RemoteAction createPlayPauseAction(Icon icon, PendingIntent intent) {
        // The title and content description are fixed English strings.
        return new RemoteAction(icon, "play pause", "Play", intent);
    }

    public static void setFontVariations(TextPaint paint, String settings) {
        paint.setFontVariationSettings(settings);
    }
}
