package unnamed;

/**
 * An event of a playback session.
 */
public class SessionEvent {
    public final Object payload;

    public SessionEvent(Object payload) {
        this.payload = payload;
    }
}
