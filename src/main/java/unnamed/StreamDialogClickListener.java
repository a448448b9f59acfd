package unnamed;

import android.view.View;

import com.aldator.ultraxcplayer.models.StreamDataModel;

import java.util.List;

/**
 * Buttons of the live player's channel dialog (StreamSelectDialog): kinds 0 (close) and 1 (cancel)
 * leave the dialog; kinds 2 (OK) and 3 (select) play the channel at the dialog's selected
 * position, or just leave when no channel of the list is selected.
 */
public final class StreamDialogClickListener implements View.OnClickListener {
    public final StreamSelectDialog dialog;
    public final int kind;

    public StreamDialogClickListener(StreamSelectDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        StreamSelectDialog dialog = this.dialog;
        if (this.kind >= 2 && dialog.streamAdapter != null) {
            List<StreamDataModel> streams = dialog.streamAdapter.data.getCurrentList();
            int position = dialog.selectedPosition;
            if (position >= 0 && position < streams.size()) {
                dialog.onStreamSelected(streams.get(position), false);
                return;
            }
        }
        dialog.dismiss();
    }
}
