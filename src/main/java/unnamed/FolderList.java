package unnamed;

/**
 * A screen listing folders, refreshed after the sort order changed.
 */
public interface FolderList {
    void refreshList();
}
