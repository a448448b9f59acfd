package unnamed;

import android.content.Intent;
import android.view.View;

import com.aldator.ultraxcplayer.activities.EnterActivity;
import com.aldator.ultraxcplayer.activities.M3uLogActivity;
import com.aldator.ultraxcplayer.activities.WelcomeActivity;

/**
 * The add-account choice: 0 an Xtream Codes login (EnterActivity), 1 an M3U URL (M3uLogActivity), 2 (hidden
 * button) the Xtream login too, 3 back to the profiles.
 */
public final class WelcomeClickListener implements View.OnClickListener {
    public final WelcomeActivity activity;
    public final int kind;

    public WelcomeClickListener(WelcomeActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
            case 2:
                activity.startActivity(new Intent(activity, EnterActivity.class));
                break;
            case 1:
                activity.startActivity(new Intent(activity, M3uLogActivity.class));
                break;
            default:
                activity.finish();
                break;
        }
    }
}
