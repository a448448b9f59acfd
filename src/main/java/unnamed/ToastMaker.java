/*
 * Wraps one context to show toasts and look up strings. Every string variant ends in a short toast
 * except the error ones, which show a long toast. Resource-id variants first resolve the text
 * through the same context.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

/** Shows short messages to the user. */
public final class ToastMaker {
    /**
     * Used for both string lookup and toasts, so it must be non-null before any method runs.
     */
    public final Context context;

    public ToastMaker(Context context) {
        this.context = context;
    }

    public String getString(int resId) {
        return context.getString(resId);
    }

    public void showMessage(String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public void showMessage(int resId) {
        showMessage(context.getString(resId));
    }

    public void showText(String message) {
        showMessage(message);
    }

    public void showSuccess(String message) {
        showMessage(message);
    }

    public void showSuccess(int resId) {
        showMessage(context.getString(resId));
    }

    /**
     * Errors use LENGTH_LONG so they stay on screen longer than the other messages, which all end
     * in the short showMessage.
     */
    public void showError(String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    public void showError(int resId) {
        showError(context.getString(resId));
    }

    public void showErrorMessage(String message) {
        showError(message);
    }

    public void showToast(int resId) {
        showMessage(getString(resId));
    }

    public void showToastText(String message) {
        showMessage(message);
    }

    public void showInfo(String message) {
        showMessage(message);
    }

    public void showInfo(int resId) {
        showMessage(resId);
    }
}
