package unnamed;

/**
 * A copy of a session event taken for one listener, with the time it was taken.
 */
public final class EventSnapshot {
    public final SessionEvent event;
    public final long timeMs;

    private EventSnapshot(SessionEvent event, long timeMs) {
        this.event = event;
        this.timeMs = timeMs;
    }

    public static EventSnapshot from(SessionEvent event) {
        return new EventSnapshot(event, System.currentTimeMillis());
    }
}
