/*
 * Static helpers: thin forwards to Kotlin's Intrinsics, Integer.compare and RuntimeUtils.launch,
 * prompts delegated to CommonUtils, and a season chooser built here. launch and launchCoroutine
 * forward the same five arguments, so either name reaches the same call. showSeasonPicker labels
 * each season, marks the one equal to selectedSeason and reports the picked season as an int.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;

import java.util.List;

import kotlinx.coroutines.Job;

/** Kotlin intrinsics plus the resume, sort and season pickers of the detail and player screens. */
public final class CoreUtils {

    public static void checkNotNullParameter(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkNotNull(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    /**
     * Negative, zero or positive as first is below, equal to or above second; for example, (2, 5)
     * gives -1.
     */
    public static int compareInts(int first, int second) {
        return Integer.compare(first, second);
    }

    public static Job launch(Object scope, Object context, Object start, Object block, int mask) {
        return RuntimeUtils.launch(scope, context, start, block, mask);
    }

    public static Job launchCoroutine(Object scope, Object context, Object start, Object block, int mask) {
        return RuntimeUtils.launch(scope, context, start, block, mask);
    }

    /** Resume-or-restart prompt; the callback gets true to resume. */
    public static void showResumeDialog(Context context, String title, Object callback) {
        CommonUtils.showResumePrompt(context, title, callback);
    }

    /** Sort picker for the list type (e.g. "type_EPISODE"). */
    public static void showTypePicker(Context context, String type, Object callback) {
        CommonUtils.showSortDialog(context, type, callback);
    }

    /** Lists the seasons; the listener gets the season number picked. */
    public static void showSeasonPicker(Context context, List<?> seasons, int selectedSeason,
                                        OnSeasonSelectedListener listener) {
        String[] labels = new String[seasons.size()];
        // -1 leaves no row checked when no Integer season equals selectedSeason, such as when the
        // seasons are strings.
        int checked = -1;
        for (int i = 0; i < labels.length; i++) {
            Object season = seasons.get(i);
            labels[i] = "Season " + season;
            if (season instanceof Integer && (Integer) season == selectedSeason) {
                checked = i;
            }
        }
        new AlertDialog.Builder(context)
                .setSingleChoiceItems(labels, checked, (dialog, which) -> {
                    dialog.dismiss();
                    Object season = seasons.get(which);
                    // Non-Integer seasons are parsed from their text; for example, the string "3"
                    // gives 3, while text that isn't a whole number throws NumberFormatException.
                    listener.onSeasonSelected(season instanceof Integer ? (Integer) season
                            : Integer.parseInt(String.valueOf(season)));
                })
                .show();
    }
}
