/*
 * Registry shared across threads: a copy-on-write listener set and a volatile current value.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArraySet;

public final class ListenerRegistry {

    public final CopyOnWriteArraySet listeners = new CopyOnWriteArraySet<>();

    public volatile Object current;
}
