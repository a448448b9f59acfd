package unnamed;

import android.content.Intent;
import android.view.View;

import com.aldator.ultraxcplayer.activities.AddedExternalPlayerActivity;
import com.aldator.ultraxcplayer.activities.PlayerSelectionActivity;

/**
 * Toolbar clicks of the player selection screen: kind 0 the back button; 1 (the action area) and 2
 * (its icon) open the external players the user manages, which the screen lists again on return.
 */
public final class SettingsClickListener implements View.OnClickListener {

    public final PlayerSelectionActivity activity;

    public final int kind;

    public SettingsClickListener(PlayerSelectionActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        if (this.kind == 0) {
            this.activity.getOnBackPressedDispatcher().onBackPressed();
            return;
        }
        this.activity.startActivity(new Intent(this.activity, AddedExternalPlayerActivity.class));
    }
}
