package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Kotlin's parameter null check (inherited from KotlinHelpers) plus the shared dialog, visibility and clock helpers the screens call.
 * Dialog callbacks may be a Kotlin function, an unnamed function type or a Runnable.
 */
public final class CommonUtils extends KotlinHelpers {
    /** Sort codes as BrowserLauncher.getSortOrder reads them: 0 default, 1 newest, 2 A-Z, 3 Z-A. */
    private static final String[] SORT_LABELS = {"Default", "Recently added", "A-Z", "Z-A"};

    /** The app preferences editor (AppPreferences.editor), read once the preferences are loaded. */
    public static SharedPreferences.Editor prefsEditor = AppPreferences.editor;

    /** Saved-state lookup of a key that holds no value. */
    public static void throwMissingKey(String key) {
        throw new IllegalArgumentException("No valid saved state was found for the key '" + key
                + "'. It may be missing, null, or not of the expected type.");
    }

    public static <T> T requireNonNull(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    public static void setVisible(View view, boolean visible) {
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /** Hides the view (GONE) when hide is true. */
    public static void hide(View view, boolean hide) {
        if (view != null && hide) {
            view.setVisibility(View.GONE);
        }
    }

    /** Shows the view when show is true. */
    public static void show(View view, boolean show) {
        if (view != null && show) {
            view.setVisibility(View.VISIBLE);
        }
    }

    /** Current time in the user's chosen "time_format" (12 h by default). */
    public static String getTimeText() {
        String pattern = "hh:mm a";
        SharedPreferences preferences = AppPreferences.prefs;
        if (preferences != null) {
            String saved = preferences.getString("time_format", "hh:mm a");
            if (saved != null && saved.length() != 0) {
                pattern = saved;
            }
        }
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date());
    }

    public static String getDateText() {
        return new SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(new Date());
    }

    /** A title-less dialog with a transparent window holding the given layout; the caller shows it. */
    public static Dialog createDialog(Context context, int layoutRes) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layoutRes);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        return dialog;
    }

    /**
     * Yes/no dialog; onConfirm runs only on the positive button. Bit 16/32 of mask leave the
     * positive/negative labels at OK/Cancel.
     */
    public static void showConfirmDialog(Context context, String title, String message, Object onConfirm,
                                         String positive, String negative, int mask) {
        if ((mask & 16) != 0 || positive == null) {
            positive = context.getString(android.R.string.ok);
        }
        if ((mask & 32) != 0 || negative == null) {
            negative = context.getString(android.R.string.cancel);
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        if (title != null && title.length() != 0) {
            builder.setTitle(title);
        }
        if (message != null) {
            builder.setMessage(message);
        }
        builder.setPositiveButton(positive, (dialog, which) -> {
            dialog.dismiss();
            runCallback(onConfirm, null);
        });
        builder.setNegativeButton(negative, (dialog, which) -> dialog.dismiss());
        builder.show();
    }

    /** Asks whether to resume the named item; the callback gets true to resume, false to start over. */
    public static void showResumePrompt(Context context, String name, Object callback) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        if (name != null) {
            builder.setTitle(name);
        }
        builder.setMessage("Resume from where you left off?");
        builder.setCancelable(false);
        builder.setPositiveButton("Resume", (dialog, which) -> {
            dialog.dismiss();
            runCallback(callback, Boolean.TRUE);
        });
        builder.setNegativeButton("Start over", (dialog, which) -> {
            dialog.dismiss();
            runCallback(callback, Boolean.FALSE);
        });
        builder.show();
    }

    /**
     * Lets the user pick the sort order of the list type; the code is stored under the type's
     * sort preference (read back by BrowserLauncher.getSortOrder) and handed to the callback.
     */
    public static void showSortDialog(Context context, String type, Object callback) {
        String key = sortKey(type);
        int current = 0;
        try {
            SharedPreferences stored = AppPreferences.prefs;
            if (key != null && stored != null) {
                current = Integer.parseInt(BrowserLauncher.getSortOrder(type));
            }
        } catch (NumberFormatException ignored) {
        }
        if (current < 0 || current >= SORT_LABELS.length) {
            current = 0;
        }
        new AlertDialog.Builder(context)
                .setSingleChoiceItems(SORT_LABELS, current, (dialog, which) -> {
                    SharedPreferences preferences = AppPreferences.prefs;
                    if (key != null && preferences != null) {
                        preferences.edit().putString(key, String.valueOf(which)).apply();
                    }
                    dialog.dismiss();
                    runCallback(callback, which);
                })
                .show();
    }

    /** The preference BrowserLauncher.getSortOrder reads for the type, or null for none. */
    static String sortKey(String type) {
        if (type == null) {
            return null;
        }
        switch (type) {
            case "favourite":
                return "favoriteSort";
            case "type_EPISODE":
                return "episodeSort";
            case "movie_category":
                return "movieCatSort";
            case "playlist_category":
                return "playListCatSort";
            case "series":
                return "SeriesSort";
            case "live_category":
                return "liveCatSort";
            case "live":
            case "tv_archive":
                return "LiveSort";
            case "movie":
                return "VODSort";
            case "series_category":
                return "seriesCatSort";
            case "playlist":
                return "playListSubCatSort";
            default:
                return null;
        }
    }

    /** Calls a dialog callback of whichever function shape it has. */
    @SuppressWarnings("unchecked")
    static void runCallback(Object callback, Object argument) {
        if (callback instanceof Function1) {
            ((Function1<Object, Object>) callback).invoke(argument);
        } else if (callback instanceof Function0) {
            ((Function0<Object>) callback).invoke();
        } else if (callback instanceof Runnable) {
            ((Runnable) callback).run();
        } else if (callback instanceof View.OnClickListener) {
            ((View.OnClickListener) callback).onClick(null);
        } else if (callback instanceof ConfirmCallback) {
            ((ConfirmCallback) callback).onSeriesEpisodeAction();
        }
    }
}
