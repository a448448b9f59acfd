package unnamed;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Age of the downloaded data. */
public final class DurationFactory {
    public static int initTrigger;

    private DurationFactory() {
    }

    /** A file size for display, in steps of 1024: 0 B, 512 B, 1.5 KB, 700.2 MB, 1.2 GB. */
    public static String formatSize(long bytes) {
        if (bytes <= 0) {
            return "0 B";
        }
        String[] units = {"B", "KB", "MB", "GB", "TB"};
        int group = Math.min(units.length - 1, (int) (Math.log10(bytes) / Math.log10(1024)));
        return new java.text.DecimalFormat("#,##0.#").format(bytes / Math.pow(1024, group)) + " " + units[group];
    }

    /**
     * Whether the data saved on the stored "date" (yyyy-MM-dd) is from another day than today, or a
     * refresh is forced.
     */
    public static boolean isDataStale(Context context, boolean force) {
        if (force) {
            return true;
        }
        String saved = AppPreferences.getString("date", "");
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
        return saved == null || !saved.equals(today);
    }
}
