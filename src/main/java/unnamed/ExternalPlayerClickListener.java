/*
 * Click handler for views of AddedExternalPlayerActivity; the type given at construction picks the
 * action. Type 1 performs a back navigation through the activity's OnBackPressedDispatcher. Every
 * other value, including 0, 2, 3 and unknown codes, opens ShowExternalPlayerListActivity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.aldator.ultraxcplayer.activities.AddedExternalPlayerActivity;
import com.aldator.ultraxcplayer.activities.ShowExternalPlayerListActivity;

public final class ExternalPlayerClickListener implements View.OnClickListener {
    public final AddedExternalPlayerActivity activity;
    public final int type;

    @Override
    public final void onClick(View view) {
        AddedExternalPlayerActivity externalPlayerActivity = this.activity;
        // Cases 0, 2, 3 and the default branch all start the same activity; only case 1 behaves
        // differently.
        switch (type) {
            case 0:
                int number = AddedExternalPlayerActivity.DEFAULT_VALUE;
                externalPlayerActivity.startActivity(new Intent(externalPlayerActivity, ShowExternalPlayerListActivity.class));
                break;
            case 1:
                int number2 = AddedExternalPlayerActivity.DEFAULT_VALUE;
                // Going through the dispatcher rather than finishing the activity directly lets
                // any registered OnBackPressedCallback intercept the press.
                externalPlayerActivity.getOnBackPressedDispatcher().onBackPressed();
                break;
            case 2:
                int number3 = AddedExternalPlayerActivity.DEFAULT_VALUE;
                externalPlayerActivity.startActivity(new Intent(externalPlayerActivity, ShowExternalPlayerListActivity.class));
                break;
            case 3:
            default:
                int number4 = AddedExternalPlayerActivity.DEFAULT_VALUE;
                externalPlayerActivity.startActivity(new Intent(externalPlayerActivity, ShowExternalPlayerListActivity.class));
                break;
        }
    }

    public ExternalPlayerClickListener(AddedExternalPlayerActivity addedExternalPlayerActivity, int n) {
        this.type = n;
        this.activity = addedExternalPlayerActivity;
    }
}
