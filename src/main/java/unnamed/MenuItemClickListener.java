package unnamed;

import androidx.appcompat.widget.PopupMenu;

/** Handles the item picked in a popup menu (the popup menu's own item click listener). */
public interface MenuItemClickListener extends PopupMenu.OnMenuItemClickListener {
}
