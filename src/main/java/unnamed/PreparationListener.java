package unnamed;

/**
 * Told when preparation finished.
 */
public interface PreparationListener {
    void onPrepared();
}
