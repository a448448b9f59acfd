package unnamed;

/**
 * Told when an on/off state changes.
 */
public interface ToggleListener {
    void onStateChanged(boolean state);
}
