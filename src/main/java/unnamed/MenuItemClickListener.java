package unnamed;

import android.view.MenuItem;

/** Handles the item picked in a popup menu (the menu's item click listener; the menu itself ends the click). */
public interface MenuItemClickListener {
    void onMenuItemClick(MenuItem menuItem);
}
