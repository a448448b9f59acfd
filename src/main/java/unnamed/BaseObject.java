package unnamed;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import kotlin.jvm.functions.Function1;

/**
 * Small view and argument helpers of the lists and detail screens: binding a click action (a
 * function of the clicked view) or a focus handler to a view, null checks with a message, the
 * socket-error test of the I/O streams and theme attribute lookup.
 */
public final class BaseObject {
    /** Read by the Hilt component to make sure this class is loaded before the view models. */
    public static int initTrigger;

    /**
     * Binds the action to the view: a focus handler gets focus changes, a click listener or a
     * function of the view gets clicks.
     */
    public static void bindAction(View view, final Object action) {
        if (action instanceof View.OnFocusChangeListener) {
            view.setOnFocusChangeListener((View.OnFocusChangeListener) action);
        } else if (action instanceof View.OnClickListener) {
            view.setOnClickListener((View.OnClickListener) action);
        } else if (action instanceof Function1) {
            view.setOnClickListener(v -> ((Function1) action).invoke(v));
        }
    }

    public static void setClickListener(View view, Object action) {
        bindAction(view, action);
    }

    public static void setOnClick(View view, Object action) {
        bindAction(view, action);
    }

    public static void bindClick(View view, Object action) {
        bindAction(view, action);
    }

    public static void attachClick(View view, Object action) {
        bindAction(view, action);
    }

    public static <T> T requireNonNull(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    /** True for the AssertionError some Android versions throw for a failed getsockname. */
    public static boolean shouldWrapAsIo(AssertionError error) {
        String message = error.getMessage();
        return error.getCause() != null && message != null && message.contains("getsockname failed");
    }

    /** The theme's value of the attribute; a missing one is an error naming the component. */
    public static TypedValue resolveAttribute(Context context, int attr, String componentName) {
        TypedValue value = new TypedValue();
        if (!context.getTheme().resolveAttribute(attr, value, true)) {
            throw new IllegalArgumentException(String.format(
                    "%1$s requires a value for the %2$s attribute to be set in your app theme. You can either set the attribute in your theme or update your theme to inherit from Theme.MaterialComponents (or a descendant).",
                    componentName, context.getResources().getResourceName(attr)));
        }
        return value;
    }
}
