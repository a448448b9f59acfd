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
