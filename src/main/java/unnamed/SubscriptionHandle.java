package unnamed;

/**
 * The handle a ResultObserver receives when it subscribes to a stream of results; the observers
 * in the app only use it as the signal that the stream has started.
 */
public interface SubscriptionHandle {
}
