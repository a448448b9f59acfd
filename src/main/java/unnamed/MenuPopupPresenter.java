/*
 * Presents a menu as an adapter-backed list. initForMenu stores the menu, the lazily created
 * MenuItemsAdapter supplies the rows, and a click is sent back through the menu's
 * performItemAction with this presenter. A submenu with visible items opens in a dialog built
 * around a MenuDialogHelper and a nested presenter, and close and open events go to callback when
 * one is set.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;

import androidx.appcompat.view.menu.ExpandedMenuView;

public final class MenuPopupPresenter implements MenuPresenterApi, AdapterView.OnItemClickListener {
    /**
     * Created lazily; updateMenuView and initForMenu refresh it only once it exists.
     */
    public MenuItemsAdapter adapter;
    public Context context;
    public PresenterCallback callback;
    public LayoutInflater inflater;
    public Request menu;
    public ExpandedMenuView menuView;

    public MenuPopupPresenter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public final void onCloseMenu(Request request, boolean z) {
        PresenterCallback presenterCallback = this.callback;
        if (presenterCallback != null) {
            presenterCallback.onCloseMenu(request, z);
        }
    }

    @Override
    public final boolean onSubMenuSelected(SubMenuBuilder subMenu) {
        boolean z;
        // A submenu without visible items is refused with false, and no dialog is built.
        if (subMenu.hasVisibleItems()) {
            MenuDialogHelper helper = new MenuDialogHelper();
            helper.menu = subMenu;
            Context context = subMenu.context;
            AlertBuilder builder = new AlertBuilder(context);
            // The nested presenter uses the builder's context, reports to the helper, and is
            // registered on the submenu before its adapter is handed to the dialog.
            helper.presenter = new MenuPopupPresenter(builder.getContext());
            MenuPopupPresenter menuPopupPresenter = helper.presenter;
            menuPopupPresenter.callback = helper;
            subMenu.addMenuPresenter(menuPopupPresenter, context);
            MenuPopupPresenter menuPopupPresenter2 = helper.presenter;
            if (menuPopupPresenter2.adapter == null) {
                menuPopupPresenter2.adapter = new MenuItemsAdapter(menuPopupPresenter2);
            }
            MenuItemsAdapter itemsAdapter = menuPopupPresenter2.adapter;
            AlertParams params = builder.params;
            params.adapter = itemsAdapter;
            params.onClickListener = helper;
            View view = subMenu.headerView;
            // A header view replaces the whole title; otherwise the submenu's header icon and
            // title are used.
            if (view != null) {
                params.customTitleView = view;
            } else {
                params.icon = subMenu.headerIcon;
                builder.setTitle(subMenu.headerTitle);
            }
            params.onKeyListener = helper;
            (helper.dialog = builder.create()).setOnDismissListener(helper);
            // The window type and flags are changed after create and before show.
            WindowManager.LayoutParams attributes = helper.dialog.getWindow().getAttributes();
            attributes.type = 1003;
            attributes.flags |= 131072;
            helper.dialog.show();
            // Once the dialog is shown, the result is true whether or not a callback is set.
            PresenterCallback presenterCallback = this.callback;
            if (presenterCallback != null) {
                presenterCallback.onOpenSubMenu(subMenu);
                z = true;
            } else {
                z = true;
            }
            return z;
        }
        return false;
    }

    /**
     * This presenter handles no action items or item action views, so these three hooks report
     * false.
     */
    @Override
    public final boolean flagActionItems() {
        return false;
    }

    @Override
    public final boolean expandItemActionView(Response response) {
        return false;
    }

    @Override
    public final void setCallback(PresenterCallback presenterCallback) {
        throw null;
    }

    @Override
    public final boolean collapseItemActionView(Response response) {
        return false;
    }

    @Override
    public final void updateMenuView() {
        MenuItemsAdapter itemsAdapter = this.adapter;
        if (itemsAdapter != null) {
            itemsAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void initForMenu(Context context, Request request) {
        // The context is replaced only when one is already set, and the inflater is built only
        // when it is missing.
        if (this.context != null) {
            this.context = context;
            if (this.inflater == null) {
                this.inflater = LayoutInflater.from(context);
            }
        }
        this.menu = request;
        MenuItemsAdapter itemsAdapter = this.adapter;
        if (itemsAdapter != null) {
            itemsAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long id) {
        // Needs menu and adapter to be set first; the clicked position indexes the adapter, and
        // the action flags are 0.
        this.menu.performItemAction((Response) this.adapter.getItem(i), this, 0);
    }
}
