package unnamed;

/**
 * Lets listeners for multi-window mode changes be attached and detached.
 */
public interface MultiWindowListenerRegistry {
    void addOnMultiWindowModeChangedListener(MultiWindowModeListener multiWindowModeListener);

    void removeOnMultiWindowModeChangedListener(MultiWindowModeListener multiWindowModeListener);
}
