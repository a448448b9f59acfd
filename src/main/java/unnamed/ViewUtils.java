package unnamed;

import android.content.SharedPreferences;
import android.view.View;

/**
 * View helpers and the "MyPref" store (player view settings), opened by AppActivity; readers use
 * prefs or preferences, editor or prefsEditor, all set to the same store.
 */
public class ViewUtils {
    public static SharedPreferences prefs;
    public static SharedPreferences preferences;
    public static SharedPreferences.Editor editor;
    public static SharedPreferences.Editor prefsEditor;
    public static int initTrigger;

    /** Now as "yyyy-MM-dd HH:mm:ss", the form the update times are stored in (DateUtils.formatUpdateTime reads it). */
    public static String currentDateTime() {
        return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.US).format(new java.util.Date());
    }

    /** Today as "yyyy-MM-dd", the form the import's "date" stamp is stored in (DurationFactory.isDataStale reads it). */
    public static String getCurrentDate() {
        return new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.getDefault()).format(new java.util.Date());
    }

    /** Shows the view when visible is true, else removes it from the layout (GONE). */
    public static void setVisible(View view, boolean visible) {
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /** Runs the action on each click of the view. */
    public static void setOnClickAction(View view, final kotlin.jvm.functions.Function0<?> action) {
        view.setOnClickListener(v -> action.invoke());
    }

    /** A focused item grows a little, an unfocused one returns to its size. */
    public static void applyFocusEffect(View view, boolean focused) {
        float scale = focused ? 1.1f : 1.0f;
        view.animate().scaleX(scale).scaleY(scale).setDuration(150L).start();
    }

    /** Marks the view as the highlighted (selected) one. */
    public static void applyStyle(View view, boolean selected) {
        view.setSelected(selected);
    }

    /** Checks the box when the switch is on; the box stays usable only where the feature exists. */
    public static void bindCheckBox(android.widget.CompoundButton box, boolean available) {
        box.setEnabled(available);
        if (!available) {
            box.setChecked(false);
        }
    }

    /** The time pattern the user picked ("time_format", 12 hour by default). */
    private static java.text.SimpleDateFormat timeFormat() {
        String pattern = AppPreferences.getString("time_format", "hh:mm a");
        return new java.text.SimpleDateFormat(pattern == null ? "hh:mm a" : pattern, java.util.Locale.getDefault());
    }

    /** Time of day of the millis in the user's time pattern. */
    public static String formatTime(long millis) {
        return timeFormat().format(new java.util.Date(millis));
    }

    public static String formatTimestamp(long millis) {
        return formatTime(millis);
    }

    public static String formatExternalTime(long millis) {
        return formatTime(millis);
    }

    /** EPG listing time ("yyyy-MM-dd HH:mm:ss") in millis; unreadable text gives 0. */
    public static long parseDateTime(String text) {
        try {
            java.util.Date date = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.US).parse(text);
            return date == null ? 0L : date.getTime();
        } catch (java.text.ParseException e) {
            return 0L;
        }
    }

    public static long parseTime(String text) {
        return parseDateTime(text);
    }

    /** A season number as its list label. */
    public static String formatLabel(String season) {
        return season.isEmpty() ? "" : "Season " + season;
    }

    /** Runs the action with the clicked view on each click of the view. */
    public static void setOnClickAction(View view, kotlin.jvm.functions.Function1<Object, Object> action) {
        view.setOnClickListener(clicked -> action.invoke(clicked));
    }

    /** Makes the view visible (a null view is skipped). */
    public static void show(View view, boolean animate) {
        setVisible(view, true);
    }

    /** Removes the view from the layout (GONE) when gone is true, else only hides it (INVISIBLE). */
    public static void hide(View view, boolean gone) {
        if (view != null) {
            view.setVisibility(gone ? View.GONE : View.INVISIBLE);
        }
    }

    public static void setViewVisible(View view, boolean visible) {
        setVisible(view, visible);
    }

    public static void setViewGone(View view, boolean gone) {
        setGone(view, gone);
    }

    /** Enables or disables a control; a disabled one is drawn dimmed. */
    public static void setButtonEnabled(View view, boolean enabled) {
        if (view != null) {
            view.setEnabled(enabled);
            view.setAlpha(enabled ? 1f : 0.5f);
        }
    }

    /** Enables or disables the view. */
    public static void setEnabledState(View view, boolean enabled) {
        if (view != null) {
            view.setEnabled(enabled);
        }
    }

    /** Removes the view from the layout (GONE) when gone is true, else shows it. */
    public static void setGone(View view, boolean gone) {
        setVisible(view, !gone);
    }

    /** Shows the view when shown is true, else removes it from the layout (GONE). */
    public static void setShown(View view, boolean shown) {
        setVisible(view, shown);
    }

    /** Removes the view from the layout (GONE) when hidden is true, else shows it. */
    public static void setHidden(View view, boolean hidden) {
        setVisible(view, !hidden);
    }

    public static void setFocusable(View view, boolean focusable) {
        if (view != null) {
            view.setFocusable(focusable);
        }
    }

    /** Orders season numbers ascending in place (the season picker lists them low to high). */
    @SuppressWarnings("unchecked")
    public static void sortSeasons(java.util.List seasons) {
        java.util.Collections.sort((java.util.List<Integer>) seasons);
    }

    public static void setEnabled(View view, boolean enabled) {
        if (view != null) {
            view.setEnabled(enabled);
        }
    }
}
