package unnamed;

import android.view.MenuItem;

/**
 * Callbacks of a popup menu: an item was picked, or the menu asks to close.
 */
public interface MenuCallback {
    boolean onMenuItemSelected(dY menu, MenuItem menuItem);

    void onRequestClosed(dY menu);
}
