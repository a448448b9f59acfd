package unnamed;

/**
 * Told when the source needs to refresh.
 */
public interface FormatListener {
    void onRefresh();
}
