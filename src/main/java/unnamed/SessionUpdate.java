package unnamed;

/**
 * An update of a playback session.
 */
public class SessionUpdate {
    public final Object payload;

    public SessionUpdate(Object payload) {
        this.payload = payload;
    }
}
