package unnamed;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.snackbar.Snackbar;
import com.aldator.ultraxcplayer.activities.NewDashboardActivity;

/**
 * Watches the dashboard's lifecycle and holds the popup it currently shows (activePopup); the
 * dashboard dismisses that popup on a tap outside it. A popup still held when the screen is
 * destroyed is dismissed with it.
 */
public final class ActivityObserver implements DefaultLifecycleObserver {
    public final NewDashboardActivity activity;
    public Snackbar activePopup;

    public ActivityObserver(NewDashboardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        Snackbar popup = this.activePopup;
        if (popup != null) {
            popup.dismiss();
            this.activePopup = null;
        }
    }
}
