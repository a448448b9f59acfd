package unnamed;

import android.app.AlertDialog;
import android.content.Context;

/**
 * Sort picker of the video detail list. The index picked is the stored sort order: 0 keeps the
 * incoming order, 1 sorts by name A-Z and 2 by name Z-A (as ContentAdapter reads it).
 */
public final class SortDialogHelper {
    public static final String[] SORT_LABELS = {"Default", "A-Z", "Z-A"};

    private SortDialogHelper() {
    }

    public static void showSortDialog(Context context, int currentSort, SortChoiceListener listener) {
        int checked = currentSort >= 0 && currentSort < SORT_LABELS.length ? currentSort : 0;
        new AlertDialog.Builder(context)
                .setSingleChoiceItems(SORT_LABELS, checked, (dialog, which) -> {
                    dialog.dismiss();
                    listener.onSortSelected(which);
                })
                .show();
    }
}
