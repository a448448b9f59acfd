/*
 * Collects notification settings such as title, text, large icon, actions, style and flags, then
 * turns them into a platform Notification. build hands this builder to a ProducerState, lets any
 * style apply itself there, builds from the platform builder that ProducerState holds, and finally
 * records the style's template name in the result's extras. setStyle links a style back to this
 * builder.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;

import androidx.core.graphics.drawable.IconCompat;
import androidx.media3.decoder.av1.R;

import java.util.ArrayList;

public final class NotificationBuilder {
    public final ArrayList actions = new ArrayList();
    public final boolean autoCancel;
    public int color = 0;
    public PendingIntent contentIntent;
    public CharSequence contentText;
    public CharSequence contentTitle;

    public final Context context;
    public String channelId;
    public boolean groupSummary = false;
    public boolean localOnly;
    public IconCompat largeIcon;
    public boolean showWhen = true;
    public PlaybackController style;
    public int priority;
    public Bundle extras;
    public int number;
    /**
     * Base notification: the constructor sets its when to the creation time and its
     * audioStreamType to -1, and addFlags ORs bits into its flags.
     */
    public final Notification notification = new Notification();
    public final ArrayList invisibleActions;
    public final ArrayList people = new ArrayList();
    public final ArrayList extenders = new ArrayList();

    public NotificationBuilder(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
        this.notification.when = System.currentTimeMillis();
        this.notification.audioStreamType = -1;
        this.number = 0;
        this.invisibleActions = new ArrayList();
        this.autoCancel = true;
    }

    public static CharSequence truncateText(CharSequence cs) {
        // Caps text at 5120 characters; null and shorter text are returned unchanged.
        if (cs == null) return cs;
        if (cs.length() > 5120) return cs.subSequence(0, 5120);
        return cs;
    }

    public final void addAction(int icon, String title, PendingIntent pendingIntent) {

        // An icon id of 0 gives an action with no icon; each action gets a new empty extras bundle
        // and is appended in call order.
        NotificationAction action = new NotificationAction(icon != 0 ? IconCompat.c(null, "", icon) : null, title, pendingIntent, new Bundle(), null, null, true, true);
        actions.add(action);
    }

    public final Notification build() {
        Notification notification;
        // The platform builder and extras used below come from this ProducerState.
        ProducerState producerState = new ProducerState(this);
        NotificationBuilder owner = (NotificationBuilder) producerState.owner;
        PlaybackController style = owner.style;
        if (style != null) {
            // The style is applied before building so that its changes reach the platform builder.
            style.apply(producerState);
        }
        if (Build.VERSION.SDK_INT >= 26) {
            Notification.Builder builder = (Notification.Builder) producerState.platformBuilder;
            notification = builder.build();
        } else if (Build.VERSION.SDK_INT >= 24) {
            Notification.Builder builder = (Notification.Builder) producerState.platformBuilder;
            notification = builder.build();
        } else {
            // Below API 24 the extras collected in ProducerState are copied onto the platform
            // builder before building.
            Object platformBuilder = producerState.platformBuilder;
            ((Notification.Builder) platformBuilder).setExtras((Bundle) producerState.extras);
            Object sameBuilder = producerState.platformBuilder;
            notification = ((Notification.Builder) sameBuilder).build();
        }
        if (style != null) {
            PlaybackController currentStyle = owner.style;
            currentStyle.getClass();
        }


        // The template name is stored under the compat template key only when a style is set, the
        // result has extras and the style returns a name.
        if (style != null) {
            BaseBundle bundle = notification.extras;
            if (bundle != null) {
                String template = style.getTemplateName();
                if (template != null) {
                    bundle.putString("androidx.core.app.extra.COMPAT_TEMPLATE", template);
                }
            }
        }
        return notification;
    }

    public final void addFlags(int flags) {
        notification.flags |= flags;
    }

    public final void setLargeIcon(Bitmap bitmap) {
        IconCompat loadThumbnail;
        if (bitmap == null) {
            loadThumbnail = null;

        } else {
            // From API 27 the bitmap is kept at its own size; older versions scale it down to fit
            // the compat maximum dimensions.
            if (Build.VERSION.SDK_INT >= 27) {

            } else {
                Resources resources = context.getResources();
                int maxWidth = resources.getDimensionPixelSize(R.dimen.compat_notification_large_icon_max_width);
                int maxHeight = resources.getDimensionPixelSize(R.dimen.compat_notification_large_icon_max_height);
                if (bitmap.getWidth() > maxWidth || bitmap.getHeight() > maxHeight) {
                    // Keeps the aspect ratio by taking the smaller ratio, e.g. a 400x200 bitmap
                    // with 200x200 limits scales by 0.5 to 200x100; Math.max(1, ...) avoids
                    // dividing by a zero width or height.
                    double scale = Math.min((double) maxWidth / Math.max(1, bitmap.getWidth()), (double) maxHeight / Math.max(1, bitmap.getHeight()));
                    bitmap = Bitmap.createScaledBitmap(bitmap, (int) Math.ceil(bitmap.getWidth() * scale), (int) Math.ceil(bitmap.getHeight() * scale), true);
                }
            }
            PorterDuff.Mode tintMode = IconCompat.k;
            bitmap.getClass();
            IconCompat icon = new IconCompat(1);
            icon.b = bitmap;
            loadThumbnail = icon;
        }
        // A null bitmap clears the large icon.
        largeIcon = loadThumbnail;
    }

    public final void setStyle(PlaybackController style) {

        // Setting the same style again does nothing; a new style whose builder is another object
        // or null is pointed back at this builder, and the inner call then returns at once because
        // the style is already stored.
        if (this.style != style) {
            this.style = style;
            PlaybackController styleRef = style;
            if (styleRef != null && ((NotificationBuilder) styleRef.builder) != this) {

                styleRef.builder = this;
                setStyle(style);

            }
        }
    }
}
