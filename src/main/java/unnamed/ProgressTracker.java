package unnamed;

/** Told that the list it shows has changed, so it can refresh. */
public interface ProgressTracker {
    void notifyChanged();
}
