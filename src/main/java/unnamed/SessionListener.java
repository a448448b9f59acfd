package unnamed;

/**
 * Receives session events and forwards them to its registered listeners.
 */
public interface SessionListener {
    void dispatchEvent(SessionEvent event);

    void dispatchUpdate(SessionUpdate update);

    void notifyListeners();

    void notifyStarted();
}
