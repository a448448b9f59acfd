/*
 * Handles a click in the play-with popup for one episode. Menu item ids 0 to n-1 stand for entries
 * in the external player list; a match opens PlayExternalPlayerActivity with the episode URL and
 * that player's app and package names. The id is then also checked against the cast, MX and VLC
 * items. Casting reads the current session from a shared holder, and the MX and VLC choices launch
 * a player and dismiss the popup.
 */
package unnamed;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import com.google.android.gms.cast.framework.CastSession;
import com.aldator.ultraxcplayer.R;
import com.aldator.ultraxcplayer.activities.PlayExternalPlayerActivity;
import com.aldator.ultraxcplayer.models.EpisodeSeasonModel;
import com.aldator.ultraxcplayer.models.ExternalPlayerModelClass;

import java.util.ArrayList;

import kotlin.jvm.internal.Ref;

public final class ExternalPlayerMenuListener2 implements MenuItemClickListener {
    public final PopupMenu $bottomSheet;
    public final BaseBindingActivity $context;
    public final ArrayList<ExternalPlayerModelClass> $externalPlayerList;
    public final StreamActions castHelper;
    /**
     * This is a mutable holder shared with whoever built the listener. Its element is read at
     * click time, so a session set after construction is still the one used.
     */
    public final Ref.ObjectRef castState;
    public final EpisodeSeasonModel episodeData;
    public final String title;

    public ExternalPlayerMenuListener2(ArrayList externalPlayerList, BaseBindingActivity context, EpisodeSeasonModel episodeData, PopupMenu bottomSheet, StreamActions castHelper, Ref.ObjectRef castState, String title) {
        this.$externalPlayerList = externalPlayerList;
        this.$context = context;
        this.episodeData = episodeData;
        this.$bottomSheet = bottomSheet;
        this.castHelper = castHelper;
        this.castState = castState;
        this.title = title;
    }

    @Override
    public final void onMenuItemClick(MenuItem menuItem) {
        try {
            // The loop stops at the first index equal to the item id, and an id outside 0 to
            // size-1 starts nothing. Any exception here is printed, and the switch below still
            // runs.
            if (!this.$externalPlayerList.isEmpty()) {
                int size = this.$externalPlayerList.size();
                for (int i = 0; i < size; i++) {
                    if (menuItem.getItemId() == i) {
                        Intent intent = new Intent(this.$context, PlayExternalPlayerActivity.class);
                        intent.putExtra("url", BrowserLauncher.getEpisodeUrl(this.episodeData));
                        intent.putExtra("app_name", this.$externalPlayerList.get(i).getAppName());
                        intent.putExtra("package_name", this.$externalPlayerList.get(i).getPackageName());
                        this.$context.startActivity(intent);
                        break;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        PopupMenu bottomSheet = this.$bottomSheet;
        switch (menuItem.getItemId()) {
            // This branch does not dismiss the popup, unlike the MX and VLC branches.
            case R.id.play_with_cast: {
                CastSession castSession = (CastSession) this.castState.element;
                StreamActions.castEpisode(this.$context, castSession, this.episodeData, this.title);
                return;
            }
            case R.id.play_with_mx:
                if (AppUtils.canProceed()) {
                    SharedPreferences preferences = AppPreferences.sharedPreferences;
                    // When no preferences are loaded or the key is absent, the flag counts as true
                    // and the player launches; only a stored false blocks the launch. The popup is
                    // dismissed whether or not a player launched.
                    if (preferences != null ? preferences.getBoolean("isUserFullLogin", true) : true) {
                        BrowserLauncher.launchExternalPlayer(this.$context, BrowserLauncher.getEpisodeUrl(this.episodeData), "mx");
                    }
                }
                bottomSheet.dismiss();
                return;
            case R.id.play_with_vlc:
                if (AppUtils.canProceed()) {
                    SharedPreferences preferences = AppPreferences.sharedPreferences;
                    if (preferences != null ? preferences.getBoolean("isUserFullLogin", true) : true) {
                        BrowserLauncher.launchExternalPlayer(this.$context, BrowserLauncher.getEpisodeUrl(this.episodeData), "vlc");
                    }
                }
                bottomSheet.dismiss();
                return;
            // Any other id falls through and leaves the popup open.
            default:
                break;
        }
    }
}
