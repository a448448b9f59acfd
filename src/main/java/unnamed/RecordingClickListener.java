package unnamed;

import android.content.SharedPreferences;
import android.view.View;

import com.aldator.ultraxcplayer.activities.RecordingActivity;

/**
 * Buttons of the recordings screen. Kinds 0 and 3 (back) close an open search first, else leave
 * the screen; 1 and 2 switch the list between the grid and the list layout (the button shown is
 * the current layout); 4 opens the search field; 6 loads the recordings again.
 */
public final class RecordingClickListener implements View.OnClickListener {
    public final RecordingActivity activity;
    public final int kind;

    public RecordingClickListener(RecordingActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        RecordingActivity activity = this.activity;
        RecordingLayoutBinding content = ((ActivityRecordingBinding) activity.getBinding()).content;
        switch (this.kind) {
            case 0:
            case 3:
                if (content.categoriesLayout.getVisibility() == View.VISIBLE) {
                    activity.resetSearch();
                } else {
                    activity.finish();
                }
                return;
            case 1:
            case 2: {
                boolean grid = this.kind == 2;
                SharedPreferences.Editor editor = Extensions.preferences != null ? Extensions.preferences.edit() : null;
                if (editor != null) {
                    editor.putBoolean("videodetailviewtype", grid).apply();
                }
                content.gridViewButton.setVisibility(grid ? View.VISIBLE : View.GONE);
                content.listViewButton.setVisibility(grid ? View.GONE : View.VISIBLE);
                activity.showRecordings();
                return;
            }
            case 4:
                content.titleLayout.setVisibility(View.GONE);
                content.categoriesLayout.setVisibility(View.VISIBLE);
                content.searchInput.requestFocus();
                return;
            case 6:
                activity.observeRecordings();
                return;
        }
    }
}
