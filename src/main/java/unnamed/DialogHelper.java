/*
 * Builds untitled dialogs with a transparent background and a bottom-to-top window animation, and
 * attaches a focus-highlight listener to buttons on the player screens. createDialog and
 * styleButton only forward to the two main methods.
 */
package unnamed;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import com.aldator.ultraxcplayer.R;
import com.aldator.ultraxcplayer.players.exo.ExoPlayerContext;

public final class DialogHelper {

    public static Dialog createBottomToTopDialog(ExoPlayerContext context, int layoutRes) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layoutRes);
        // The window can be null, and then the dialog is returned without any styling.
        Window window = dialog.getWindow();
        if (window != null) {
            // The translucent status flag lets the dialog content extend under the status bar.
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams attributes = window.getAttributes();
            if (attributes != null) {
                // Sets the enter and exit animation style on the window's layout params.
                attributes.windowAnimations = R.style.DialogAnimationBottomToTop;
            }
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        return dialog;
    }

    public static void setButtonFocusListener(Button button, ExoPlayerContext context) {
        // A null button is ignored rather than causing a NullPointerException.
        if (button != null) {
            button.setOnFocusChangeListener(new FocusHighlightListener(button, context, false));
        }
    }

    /** The player's other name for createBottomToTopDialog. */
    public static Dialog createDialog(ExoPlayerContext context, int layoutRes) {
        return createBottomToTopDialog(context, layoutRes);
    }

    /** The player's other name for setButtonFocusListener. */
    public static void styleButton(Button button, ExoPlayerContext context) {
        setButtonFocusListener(button, context);
    }

}
