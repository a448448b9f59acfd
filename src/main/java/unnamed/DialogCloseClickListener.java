package unnamed;

import android.content.DialogInterface;

/** The "close" button of the player's audio track dialog. */
public final class DialogCloseClickListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
