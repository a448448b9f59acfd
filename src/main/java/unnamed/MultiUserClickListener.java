/*
 * Handles clicks on the multi-user screen, with the kind set at construction choosing the action:
 * opening a fixed web page, starting the welcome screen, or starting the backup screen in restore
 * mode.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.aldator.ultraxcplayer.activities.BackUpActivity;
import com.aldator.ultraxcplayer.activities.MultiUserActivity;
import com.aldator.ultraxcplayer.activities.WelcomeActivity;

public final class MultiUserClickListener implements View.OnClickListener {
    public final int kind;
    public final MultiUserActivity activity;

    public MultiUserClickListener(MultiUserActivity multiUserActivity, int i) {
        this.kind = i;
        this.activity = multiUserActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // The page opens through BrowserLauncher with this activity as the context.
                BrowserLauncher.openUrl(this.activity, "https://player-site.example/home?authuser=1");
                return;
            // Kinds 1 and 2 do the same thing: start the welcome screen as a new activity.
            case 1:
                int i1 = MultiUserActivity.defaultValue;
                MultiUserActivity multiUserActivity = this.activity;
                Intent intent = new Intent(multiUserActivity, WelcomeActivity.class);
                multiUserActivity.startActivity(intent);
                return;
            case 2:
                int i2 = MultiUserActivity.defaultValue;
                MultiUserActivity multiUserActivity2 = this.activity;
                Intent intent2 = new Intent(multiUserActivity2, WelcomeActivity.class);
                multiUserActivity2.startActivity(intent2);
                return;
            default:
                int i3 = MultiUserActivity.defaultValue;
                MultiUserActivity multiUserActivity3 = this.activity;
                Intent intent3 = new Intent(multiUserActivity3, BackUpActivity.class);
                intent3.setAction("restore");
                // Unlike the other kinds, this start goes through the activity's pickerLauncher
                // rather than startActivity, so the outcome comes back to whatever that launcher
                // was set up with.
                multiUserActivity3.pickerLauncher.launch(intent3);
                return;
        }
    }
}
