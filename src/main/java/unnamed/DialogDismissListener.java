package unnamed;

import android.content.DialogInterface;
import android.view.View;

/**
 * Click listener of a dialog's cancel/close button: closes the dialog. The id only tells apart
 * the screens that create it.
 */
public final class DialogDismissListener implements View.OnClickListener {
    public final DialogInterface dialog;
    public final int id;

    public DialogDismissListener(DialogInterface dialog, int id) {
        this.dialog = dialog;
        this.id = id;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
