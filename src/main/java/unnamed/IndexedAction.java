package unnamed;

import android.content.Intent;

import com.aldator.ultraxcplayer.activities.EditProfileActivity;
import com.aldator.ultraxcplayer.activities.MultiUserActivity;
import com.aldator.ultraxcplayer.models.MultiUserDBModel;

/**
 * The profile menu's choice (kind 19, ItemAdapter.showProfileMenu): action 0 opens the profile in
 * the edit screen, whose OK result reloads the list; action 1 asks to delete the profile.
 */
public final class IndexedAction implements MenuActionHandler {
    public final int kind;
    public final ItemAdapter adapter;
    public final MultiUserDBModel model;

    public IndexedAction(int kind, ItemAdapter adapter, MultiUserDBModel model) {
        this.kind = kind;
        this.adapter = adapter;
        this.model = model;
    }

    @Override
    public void handleAction(int action) {
        MultiUserActivity activity = (MultiUserActivity) this.adapter.callback;
        if (action == 0) {
            Intent intent = new Intent(activity, EditProfileActivity.class);
            intent.putExtra("model", this.model);
            activity.pickerLauncher.launch(intent);
        } else {
            activity.confirmDelete(String.valueOf(this.model.getUserid()));
        }
    }
}
