package unnamed;

import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import com.aldator.ultraxcplayer.R;
import com.aldator.ultraxcplayer.models.EpisodeSeasonModel;
import com.aldator.ultraxcplayer.models.StreamDataModel;
import com.google.android.gms.cast.framework.CastSession;

/**
 * The episode menu shown while a cast session is connected (menu_play_cast, DispatchCallback kind 2): "Play" plays
 * the episode on this device, "Play with Cast" sends it to the receiver with the chosen backdrop as its image.
 */
public final class CastMenuItemListener implements PopupMenu.OnMenuItemClickListener {
    public final BaseBindingActivity activity;
    public final StreamDataModel stream;
    public final EpisodeSeasonModel episode;
    public final StreamActions actions;
    public final CastSession castSession;
    public final String imageUrl;

    public CastMenuItemListener(BaseBindingActivity activity, StreamDataModel stream, EpisodeSeasonModel episode,
                                StreamActions actions, CastSession castSession, String imageUrl) {
        this.activity = activity;
        this.stream = stream;
        this.episode = episode;
        this.actions = actions;
        this.castSession = castSession;
        this.imageUrl = imageUrl;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.play_with_cast) {
            StreamActions.castEpisode(activity, castSession, episode, imageUrl);
            return true;
        }
        if (id == R.id.play) {
            BrowserLauncher.playEpisode(activity, episode, stream);
            return true;
        }
        return false;
    }
}
