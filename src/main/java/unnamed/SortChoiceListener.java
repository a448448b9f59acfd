package unnamed;

/** Receives the sort order picked in SortDialogHelper's dialog. */
public interface SortChoiceListener {
    void onSortSelected(int sortOrder);
}
