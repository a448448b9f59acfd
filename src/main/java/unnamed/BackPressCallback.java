package unnamed;

import android.app.Activity;
import androidx.activity.OnBackPressedCallback;
import com.aldator.ultraxcplayer.activities.NewDashboardActivity;
import com.aldator.ultraxcplayer.activities.ParentalControlActivity;
import com.aldator.ultraxcplayer.players.exo.BasePlayerActivity;

/**
 * Back-press handler the screens register with their dispatcher; the kind picks the screen:
 * 4 player (a shown controller is hidden first), 5 dashboard (asks first, with the same exit dialog
 * as the menu's exit item), 6 parental control (same path as its toolbar back button); the other
 * screens just close.
 */
public final class BackPressCallback extends OnBackPressedCallback {
    public final int kind;
    public final Object activity;

    public BackPressCallback(int kind, Object activity) {
        super(true);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void handleOnBackPressed() {
        switch (kind) {
            case 4: {
                BasePlayerActivity player = (BasePlayerActivity) activity;
                if (player.isControllerVisible()) {
                    player.hidePlayerControls();
                } else {
                    player.finish();
                }
                return;
            }
            case 5:
                DashboardClickListener.showLogoutDialog((NewDashboardActivity) activity, null);
                return;
            case 6:
                ((ParentalControlActivity) activity).closeScreen();
                return;
            default:
                ((Activity) activity).finish();
        }
    }
}
