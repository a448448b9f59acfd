/*
 * Controls the keyboard before API 30. show focuses the view and asks the input method manager to
 * open the keyboard for it, while hide closes the keyboard for the view's window; both skip a null
 * view or manager.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Shows and hides the soft keyboard through the input method manager (before API 30).
 */
public final class InsetsControllerLegacy implements ImeController {
    public final View view;

    public InsetsControllerLegacy(View view) {
        this.view = view;
    }

    @Override
    public void show() {
        if (view == null) {
            return;
        }
        // showSoftInput expects the view that is to receive input to hold focus, so focus is
        // requested first.
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, 0);
        }
    }

    @Override
    public void hide() {
        if (view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
