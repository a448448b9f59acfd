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

    /** Bytes under a file or folder, counted through every subfolder (the folder info dialog). */
    public static long calculateSize(java.io.File file) {
        if (file == null || !file.exists()) {
            return 0L;
        }
        if (!file.isDirectory()) {
            return file.length();
        }
        long total = 0L;
        java.io.File[] children = file.listFiles();
        if (children != null) {
            for (java.io.File child : children) {
                total += calculateSize(child);
            }
        }
        return total;
    }

    /** A byte count in the largest unit that keeps it at 1 or more (B, KB, MB, GB, TB), one decimal. */
    public static String formatSize(long bytes) {
        if (bytes < 1024) {
            return bytes + " B";
        }
        String[] units = {"KB", "MB", "GB", "TB"};
        double value = bytes;
        int unit = -1;
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        return String.format(Locale.getDefault(), "%.1f %s", value, units[unit]);
    }

    /**
     * Keeps the activity's screen on while a long load runs (true) and lets it sleep again once
     * the load is over (false).
     */
    public static void setLoading(android.app.Activity activity, boolean loading) {
        android.view.Window window = activity.getWindow();
        if (window == null) {
            return;
        }
        if (loading) {
            window.addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            window.clearFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    /** When the file or folder at the path was last changed, as local date and time. */
    public static String formatModified(String path) {
        return new SimpleDateFormat("dd MMM yyyy, hh:mm aa", Locale.getDefault()).format(new Date(new java.io.File(path).lastModified()));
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
