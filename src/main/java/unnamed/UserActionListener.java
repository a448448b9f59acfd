package unnamed;

import android.view.View;

import com.aldator.ultraxcplayer.activities.MultiUserActivity;
import com.aldator.ultraxcplayer.models.MultiUserDBModel;

/**
 * Clicks on a profile row (ItemAdapter type 3): kind 0 (the row) logs the profile in, kind 1 (the
 * row's arrow) opens its edit/delete menu, kind 2 (the delete button) asks to delete it.
 */
public final class UserActionListener implements View.OnClickListener {
    public final ItemAdapter adapter;
    public final MultiUserDBModel model;
    public final int kind;

    public UserActionListener(ItemAdapter adapter, MultiUserDBModel model, int kind) {
        this.adapter = adapter;
        this.model = model;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        MultiUserActivity activity = (MultiUserActivity) this.adapter.callback;
        switch (this.kind) {
            case 0:
                activity.openUser(this.model);
                return;
            case 1:
                this.adapter.showProfileMenu(view, this.model);
                return;
            default:
                activity.confirmDelete(String.valueOf(this.model.getUserid()));
                return;
        }
    }
}
