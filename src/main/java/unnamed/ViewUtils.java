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

    /** Shows the view when visible is true, else removes it from the layout (GONE). */
    public static void setVisible(View view, boolean visible) {
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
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

    public static void setEnabled(View view, boolean enabled) {
        if (view != null) {
            view.setEnabled(enabled);
        }
    }
}
