package unnamed;

/**
 * Something whose on/off state can be set.
 */
public interface StateToggle {
    void onStateChanged(boolean state);
}
