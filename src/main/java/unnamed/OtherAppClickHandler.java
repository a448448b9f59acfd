package unnamed;

import android.content.Intent;
import android.view.View;

import com.aldator.ultraxcplayer.activities.OtherAppActivity;

/**
 * Clicks on the other-applications screen: kind 0 is the app bar's back button, kinds 1 to 3 the
 * buttons of the three companion apps (opened when installed, else their store page).
 */
public final class OtherAppClickHandler implements View.OnClickListener {
    public final OtherAppActivity activity;
    public final int kind;

    public OtherAppClickHandler(OtherAppActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        String packageName;
        switch (this.kind) {
            case 0:
                this.activity.getOnBackPressedDispatcher().onBackPressed();
                return;
            case 1:
                packageName = this.activity.devPlayerPackage;
                break;
            case 2:
                packageName = this.activity.ndPlayerPackage;
                break;
            default:
                packageName = this.activity.personalDiaryPackage;
                break;
        }
        Intent launch = this.activity.getPackageManager().getLaunchIntentForPackage(packageName);
        if (launch != null) {
            this.activity.startActivity(launch);
        } else {
            BrowserLauncher.openPlayStore(this.activity, packageName);
        }
    }
}
