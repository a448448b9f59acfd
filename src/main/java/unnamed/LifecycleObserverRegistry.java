/*
 * Holds a lifecycle together with a mutable list of observers, which starts empty.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

import java.util.ArrayList;

public final class LifecycleObserverRegistry {
    public final Lifecycle lifecycle;
    public final ArrayList observers = new ArrayList();

    public LifecycleObserverRegistry(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
    }
}
