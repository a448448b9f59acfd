/*
 * Runnable that first calls c(false) on the popup's b while J is set on the helper's Yh. It then
 * opens the item's submenu through host.q, but only if the item is enabled and has a submenu.
 */
package unnamed;

public final class SubMenuOpener implements Runnable {

    public final ChildCounterHolder helper;

    public final Xh popup;

    public final kY item;

    public final dY host;

    public SubMenuOpener(ChildCounterHolder childCounterHolder, Xh xh, kY item, dY host) {
        this.helper = childCounterHolder;
        this.popup = xh;
        this.item = item;
        this.host = host;
    }

    @Override
    public final void run() {
        Xh xh = this.popup;
        if (xh != null) {
            ChildCounterHolder childCounterHolder = this.helper;
            Yh yh = (Yh) childCounterHolder.i;
            // J is true only for the duration of the c(false) call and is reset right after it; a
            // null popup skips this step entirely.
            yh.J = true;
            xh.b.c(false);
            ((Yh) childCounterHolder.i).J = false;
        }

        kY menuItem = this.item;
        if (menuItem.isEnabled() && menuItem.hasSubMenu()) {
            this.host.q(menuItem, null, 4);
        }
    }
}
