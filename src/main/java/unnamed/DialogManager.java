package unnamed;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.aldator.ultraxcplayer.R;
import com.aldator.ultraxcplayer.models.CategoryModel;
import com.aldator.ultraxcplayer.models.StreamDataModel;

import java.util.ArrayList;

/**
 * Playlist dialogs' helper: holds the stream database the chosen playlist rows go to and the
 * toast maker that reports the outcome.
 */
public final class DialogManager {
    public final StreamDatabase db;
    public final ToastMaker toaster;

    public DialogManager(StreamDatabase db, ToastMaker toaster) {
        this.db = db;
        this.toaster = toaster;
    }

    /**
     * The stream menu's "add to playlist": lists the saved playlists and adds the stream to the one
     * picked. With no playlist saved there is nothing to pick, and nothing is shown.
     */
    public final void showAddToPlaylist(Context context, StreamDataModel model, FavoriteCallback callback) {
        ArrayList categories = this.db.getCategories("playlist", "playlist", false);
        if (categories.isEmpty()) {
            return;
        }
        String[] names = new String[categories.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = ((CategoryModel) categories.get(i)).getCategoryName();
        }
        new AlertDialog.Builder(context).setItems(names, (dialog, which) -> {
            model.setPlaylistCategoryId(((CategoryModel) categories.get(which)).getCategoryId());
            ArrayList list = new ArrayList();
            list.add(model);
            if (this.db.addAllStreamData2(list, "playlist", false)) {
                this.toaster.showSuccess(R.string.added_to_playlist);
            } else {
                this.toaster.showInfo(R.string.already_added);
            }
            dialog.dismiss();
        }).show();
    }
}
