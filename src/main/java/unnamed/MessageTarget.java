package unnamed;

/** The receiver of a queued message; host is what the main-thread handler is given to show. */
public final class MessageTarget {
    public final Object host;

    public MessageTarget(Object host) {
        this.host = host;
    }
}
