/*
 * Posts events to a Handler as DispatchRunnable2 tasks. The handler is kept only when a listener
 * is given, so otherwise dispatch does nothing.
 */
package unnamed;

import android.os.Handler;

public final class HandlerDispatcher {

    public final Handler handler;
    public final EventListener listener;

    public HandlerDispatcher(Handler h, EventListener listener) {
        if (listener != null) {
            // getClass throws a NullPointerException when a listener is given with a null handler.
            h.getClass();
        } else {
            h = null;
        }
        this.handler = h;
        this.listener = listener;
    }

    public final void dispatch(Event stats) {
        synchronized (stats) {
        }
        Handler handler = this.handler;
        if (handler != null) {
            handler.post(new DispatchRunnable2(this, stats, 1));
        }
    }
}
