package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.widget.ImageView;
import com.aldator.ultraxcplayer.R;
import com.bumptech.glide.Glide;
import java.io.File;
import java.text.DateFormat;
import java.util.Date;
import java.util.TimeZone;

/**
 * Image loading of the lists and empty states (Glide), the backup file locations, and the header
 * list checks of the HTTP request builder (SortedEntryList holds names and values in turn).
 */
public class ImageLoader {
    /** Read by the Hilt component to make sure this class is loaded before the view models. */
    public static int initTrigger;

    /** Name of the backup file when the caller gives none. */
    private static final String DEFAULT_BACKUP_NAME = "backup.dev";

    /** Loads the poster at the url; the drawable shows while it loads and when it fails. */
    public static void load(Context context, String url, ImageView view, Drawable fallback) {
        if (context == null || view == null) {
            return;
        }
        Glide.with(context).load(url).placeholder(fallback).error(fallback).into(view);
    }

    public static void loadImage(Context context, String url, ImageView view, Drawable fallback) {
        load(context, url, view, fallback);
    }

    /** Shows the (animated) empty-state picture. */
    public static void load(ImageView view, Context context) {
        if (context == null || view == null) {
            return;
        }
        Glide.with(context).load(R.drawable.sorrygif).into(view);
    }

    public static void loadImage(ImageView view, Context context) {
        load(view, context);
    }

    public static void loadPlaceholder(ImageView view, Context context) {
        load(view, context);
    }

    /** The announced coming features the subscription screen lists (string array upcoming_features). */
    public static java.util.List<String> getUpcomingFeatures(Context context) {
        return java.util.Arrays.asList(context.getResources().getStringArray(com.aldator.ultraxcplayer.R.array.upcoming_features));
    }

    /** Folder the backups are written to and looked for in; it is not created here. */
    public static String backupDirectoryPath() {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
    }

    /** Full path of a backup file with the given name, or the default name for null. */
    public static String backupFilePath(String name) {
        return new File(backupDirectoryPath(), name == null ? DEFAULT_BACKUP_NAME : name).getAbsolutePath();
    }

    /** Where a backup is written when the user picks no other place. */
    public static String getBackupPath() {
        return backupFilePath(null);
    }

    /** The backup file to restore from; empty when there is none, so a file must be picked. */
    public static String getRestorePath(String name) {
        File file = new File(backupFilePath(name));
        return file.isFile() ? file.getAbsolutePath() : "";
    }

    /** A day of the date picker (UTC midnight millis) as a medium date. */
    public static String formatDate(long timestamp) {
        DateFormat format = DateFormat.getDateInstance(DateFormat.MEDIUM);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(timestamp));
    }

    /** A header name must be non-empty printable ASCII without spaces. */
    public static void checkName(String name) {
        if (name.length() == 0) {
            throw new IllegalArgumentException("name is empty");
        }
        for (int i = 0; i < name.length(); i++) {
            char c = name.charAt(i);
            if (c <= ' ' || c >= '\u007f') {
                throw new IllegalArgumentException(String.format("Unexpected char %#04x at %d in header name: %s", (int) c, i, name));
            }
        }
    }

    /** A header value may hold tabs and printable ASCII only. */
    public static void checkValue(String value, String name) {
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if (c != '\t' && (c < ' ' || c >= '\u007f')) {
                throw new IllegalArgumentException(String.format("Unexpected char %#04x at %d in %s value: %s", (int) c, i, name, value));
            }
        }
    }
}
