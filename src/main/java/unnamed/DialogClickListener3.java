/*
 * Click listener for items in two kinds of list dialog, chosen by kind. For kind 0, owner is a
 * TrackSelectionAdapter: the clicked item is passed to PlayerControlView.velocity and the settings
 * window is dismissed. For any other kind, owner is an EpisodeAdapter: the index is reported as
 * the chosen season and the dialog is dismissed.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

public final class DialogClickListener3 implements View.OnClickListener {
    public final ItemHolder owner;
    public final int index;
    public final int kind;

    public DialogClickListener3(ItemHolder owner, int index, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0: {
                TrackSelectionAdapter adapter =
                        (TrackSelectionAdapter) owner;

                int selectedIndex = adapter.selectedIndex;
                int index = this.index;
                PlayerControlView trackSelectionDialog =
                        adapter.controlView;

                // Clicking the item that is already selected only closes the window.
                if (index != selectedIndex) {
                    PlayerControlView.velocity(trackSelectionDialog, adapter.items[index]);
                }
                trackSelectionDialog.settingsWindow.dismiss();
                break;
            }

            default: {
                EpisodeAdapter adapter = (EpisodeAdapter) owner;

                ((OnSeasonSelectedListener) adapter.listener).onSeasonSelected(index);
                ((Dialog) ((DispatchWrapper) adapter.dialogHolder).target)
                        .dismiss();
            }
        }
    }
}
