package unnamed;

import android.view.View;

import com.aldator.ultraxcplayer.models.MultiUserDBModel;

/**
 * A long press anywhere on a profile row (ItemAdapter type 3; kinds 0-3 are the row's four areas)
 * opens the profile's edit/delete menu at the pressed view.
 */
public final class UserLongClickListener implements View.OnLongClickListener {
    public final ItemAdapter adapter;
    public final MultiUserDBModel model;
    public final int kind;

    public UserLongClickListener(ItemAdapter adapter, MultiUserDBModel model, int kind) {
        this.adapter = adapter;
        this.model = model;
        this.kind = kind;
    }

    @Override
    public boolean onLongClick(View view) {
        this.adapter.showProfileMenu(view, this.model);
        return true;
    }
}
