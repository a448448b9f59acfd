/*
 * Handles the catch-up search bar's two clicks by kind. Only kind 1 goes back; every other kind
 * opens the day picker.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

import com.aldator.ultraxcplayer.activities.CatchUpActivity;
import com.aldator.ultraxcplayer.models.EpgListing;

import java.util.ArrayList;

/**
 * The catch-up screen's search-bar clicks: 0 picks a day among the listings' days (their start's "yyyy-MM-dd"
 * part, in listing order) and shows that day's listings; 1 goes back.
 */
public final class CatchUpClickListener implements View.OnClickListener {
    public final CatchUpActivity activity;
    public final int kind;

    public CatchUpClickListener(CatchUpActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 1) {
            activity.getOnBackPressedDispatcher().onBackPressed();
            return;
        }
        // Days are kept in first-seen order without duplicates; for example, starts on days A, A,
        // B give [A, B].
        ArrayList<String> days = new ArrayList<>();
        for (EpgListing listing : activity.epgListings) {
            String start = listing.getStart();
            // Null starts and starts shorter than ten characters are skipped, so such a listing
            // never offers a day.
            if (start != null && start.length() >= 10 && !days.contains(start.substring(0, 10))) {
                days.add(start.substring(0, 10));
            }
        }
        // With no usable start the click does nothing and no dialog appears.
        if (days.isEmpty()) {
            return;
        }
        String[] labels = new String[days.size()];
        for (int i = 0; i < labels.length; i++) {
            // String.valueOf turns a null from formatDate into the text "null" instead of failing.
            labels[i] = String.valueOf(DateUtils.formatDate(days.get(i)));
        }
        // which indexes labels, and labels line up with days, so the picked label maps back to its
        // raw day string for filterByDate.
        new AlertDialog.Builder(activity)
                .setItems(labels, (dialog, which) -> activity.filterByDate(days.get(which)))
                .show();
    }
}
