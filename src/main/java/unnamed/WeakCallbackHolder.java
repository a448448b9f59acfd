/*
 * Pairs an owner and executor with a callback held weakly, so this holder does not keep the
 * callback from being garbage collected.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;

public final class WeakCallbackHolder {
    public final PlayerInstance owner;
    public final Executor executor;
    public final WeakReference callbackRef;

    public WeakCallbackHolder(PlayerInstance owner, Callback callback, Executor executor) {
        this.owner = owner;
        this.callbackRef = new WeakReference(callback);
        this.executor = executor;
    }
}
