package unnamed;

import android.app.Dialog;
import android.view.View;

/**
 * Cancel button of the parental control password dialog (kind 6): the dialog is dismissed and the
 * handler is told the check ended without an unlock, which closes the screen.
 */
public final class IndexedClickListener implements View.OnClickListener {
    public final int kind;
    public final MultiRoleHandler handler;
    public final Dialog dialog;

    public IndexedClickListener(int kind, MultiRoleHandler handler, Dialog dialog) {
        this.kind = kind;
        this.handler = handler;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
        this.handler.onParentalControlCheck();
    }
}
