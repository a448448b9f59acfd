package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.aldator.ultraxcplayer.models.StreamDataModel;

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
     * The stream menu's "add to playlist": shows the playlist picker (PlaylistDialogFragment, argument
     * "model") over the activity the menu was opened from.
     */
    public final void showAddToPlaylist(Context context, StreamDataModel model) {
        while (!(context instanceof FragmentActivity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (!(context instanceof FragmentActivity)) {
            return;
        }
        PlaylistDialogFragment fragment = new PlaylistDialogFragment();
        Bundle arguments = new Bundle();
        arguments.putParcelable("model", model);
        fragment.setArguments(arguments);
        fragment.show(((FragmentActivity) context).getSupportFragmentManager(), "dialog");
    }
}
