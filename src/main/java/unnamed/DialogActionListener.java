package unnamed;

import android.app.Dialog;
import android.view.View;

import com.aldator.ultraxcplayer.ndplayer.activities.MainActivity;

/**
 * Positive button of the local media screen's rate-us dialog (kind 7): closes the dialog and opens
 * the app's store page.
 */
public final class DialogActionListener implements View.OnClickListener {
    public final int kind;
    public final MainActivity activity;
    public final Dialog dialog;

    public DialogActionListener(int kind, MainActivity activity, Dialog dialog) {
        this.kind = kind;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
        BrowserLauncher.openPlayStore(this.activity, this.activity.getPackageName());
    }
}
