package unnamed;

import android.content.Context;
import android.view.View;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Date/time texts of the screens, plus the view show/hide helpers they use. */
public final class DateUtils {
    /** Format of the saved update times and of the EPG listing start times. */
    private static final String DATE_TIME = "yyyy-MM-dd HH:mm:ss";

    private static String now(String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date());
    }

    private static void visible(View view, boolean visible) {
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /** Removes the view from the layout when {@code hide} is true, shows it otherwise. */
    public static void hide(View view, boolean hide) {
        visible(view, !hide);
    }

    public static void setGone(View view, boolean gone) {
        visible(view, !gone);
    }

    public static void setVisible(View view, boolean gone) {
        visible(view, !gone);
    }

    /** Shows the view when {@code show} is true, removes it from the layout otherwise. */
    public static void show(View view, boolean show) {
        visible(view, show);
    }

    public static void setShown(View view, boolean show) {
        visible(view, show);
    }

    public static void setVisibleIf(View view, boolean show) {
        visible(view, show);
    }

    public static void updateVisibility(View view, boolean show) {
        visible(view, show);
    }

    /** Name stamp for backup files: local time to the second. */
    public static String timestamp() {
        return now("yyyyMMddHHmmss");
    }

    public static String getCurrentDate() {
        return now("dd MMM yyyy");
    }

    /** The clock in the user's "time_format" (12 h by default). */
    public static String getCurrentTime() {
        return CommonUtils.getTimeText();
    }

    public static String formatStart() {
        return getCurrentTime();
    }

    public static String formatEnd() {
        return getCurrentDate();
    }

    /** A "yyyy-MM-dd" day as shown in the date selector; other text is shown as it is. */
    public static String formatDate(String date) {
        try {
            Date day = new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(date);
            return new SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(day);
        } catch (ParseException | NullPointerException e) {
            return date == null ? "" : date;
        }
    }

    /**
     * The time a list was last refreshed, relative to now ("5 minutes ago"); empty when it never
     * was, and the saved text itself when it is not in the saved format.
     */
    public static CharSequence formatUpdateTime(Context context, String saved) {
        if (saved == null || saved.length() == 0) {
            return "";
        }
        try {
            Date time = new SimpleDateFormat(DATE_TIME, Locale.US).parse(saved);
            return android.text.format.DateUtils.getRelativeTimeSpanString(context, time.getTime(), true);
        } catch (ParseException e) {
            return saved;
        }
    }
}
