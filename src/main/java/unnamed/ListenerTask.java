/*
 * Each task keeps a listener, a kind code and an optional payload from construction, and run calls
 * exactly one SessionListener method chosen by the kind.
 */
package unnamed;

/**
 * Calls one listener on its executor: kind 1 started, kind 2 changed, otherwise hands on the event.
 */
public final class ListenerTask implements Runnable {
    private final int kind;
    private final Object listener;
    private final Object payload;

    public ListenerTask(SessionListener listener, int kind) {
        this.listener = listener;
        this.kind = kind;
        this.payload = null;
    }

    /**
     * The entry argument is not stored; only the listener, payload and kind are kept.
     */
    public ListenerTask(ListenerEntry entry, Object listener, Object payload, int kind) {
        this.listener = listener;
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public void run() {
        // This constructor accepts any Object as the listener, so run does nothing unless it is a
        // SessionListener.
        if (!(listener instanceof SessionListener)) {
            return;
        }
        SessionListener listener = (SessionListener) this.listener;
        switch (kind) {
            case 1:
                listener.notifyStarted();
                return;
            case 2:
                listener.notifyListeners();
                return;
            default:
                // EventSnapshot forwards only its event field; SessionUpdate goes as itself; any
                // other payload, including the null from the first constructor, is ignored.
                if (payload instanceof EventSnapshot) {
                    listener.dispatchEvent(((EventSnapshot) payload).event);
                } else if (payload instanceof SessionUpdate) {
                    listener.dispatchUpdate((SessionUpdate) payload);
                }
        }
    }
}
