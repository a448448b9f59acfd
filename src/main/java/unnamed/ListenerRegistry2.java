/*
 * Holds a listener list with a host node, item lists and a shared default ChannelFactory;
 * notifyListeners walks the listeners and touches only each entry's host.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ListenerRegistry2 {
    public static final ChannelFactory DEFAULT_STRATEGY = new ChannelFactory(1);
    /**
     * CopyOnWriteArrayList lets notifyListeners iterate over a snapshot while listeners are added
     * or removed.
     */
    public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();
    public final ChildCounterHolder host;
    public List items;
    public List pending = Collections.EMPTY_LIST;
    public final ChannelFactory strategy;
    public int count;
    public final MoreFeatureClickHandler config;

    public ListenerRegistry2(ChildCounterHolder node, MoreFeatureClickHandler config) {
        this.host = node;
        this.config = config;
        this.strategy = DEFAULT_STRATEGY;
    }

    public final void notifyListeners() {
        for (ListenerEntry entry : (CopyOnWriteArrayList<ListenerEntry>) this.listeners) {
            // getClass throws a NullPointerException if an entry's host is null.
            entry.host.getClass();
        }
    }
}
