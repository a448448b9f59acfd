package unnamed;

import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;

/**
 * Callbacks of a popup menu: an item was picked, or the menu asks to close.
 */
public interface MenuCallback {
    boolean onMenuItemSelected(MenuBuilder menu, MenuItem menuItem);

    void onRequestClosed(MenuBuilder menu);
}
