package unnamed;

/**
 * Told which sort order the user picked.
 */
public interface SortCallback {
    void saveSortOrder(int sortOrder);
}
