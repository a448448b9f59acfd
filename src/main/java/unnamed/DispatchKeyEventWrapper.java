/*
 * Adapts a KeyEventOwner to SuperDispatcher by forwarding each key event to
 * dispatchKeyEventToSuper and returning its result unchanged.
 */
package unnamed;

import android.view.KeyEvent;

public final class DispatchKeyEventWrapper implements SuperDispatcher {
    public final KeyEventOwner owner;

    public DispatchKeyEventWrapper(KeyEventOwner owner) {
        this.owner = owner;
    }

    @Override
    public final boolean superDispatchKeyEvent(KeyEvent event) {
        return this.owner.dispatchKeyEventToSuper(event);
    }
}
