package unnamed;

import android.view.MenuItem;
import android.widget.PopupMenu;

import com.aldator.ultraxcplayer.R;

/**
 * The "Remove" entry of an added external player's row menu (ClickHandler kind 0): the player leaves the stored
 * list and its row leaves the adapter. Position and package are the ones captured when the menu opened.
 */
public final class RemovePlayerMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final ItemAdapter adapter;
    public final int position;
    public final String packageName;
    public final PopupMenu menu;

    public RemovePlayerMenuListener(ItemAdapter adapter, int position, String packageName, PopupMenu menu) {
        this.adapter = adapter;
        this.position = position;
        this.packageName = packageName;
        this.menu = menu;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() != R.id.remove) {
            return false;
        }
        new ExternalPlayerDataBase(adapter.context).deletePlayer(packageName);
        if (position >= 0 && position < adapter.list.size()) {
            adapter.list.remove(position);
            adapter.notifyItemRemoved(position);
        }
        menu.dismiss();
        return true;
    }
}
