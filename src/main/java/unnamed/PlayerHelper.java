package unnamed;

import com.aldator.ultraxcplayer.models.EpisodeSeasonModel;
import com.aldator.ultraxcplayer.models.StreamDataModel;

/**
 * URLs the VOD player plays (built by BrowserLauncher from the stored server and login) and whether the
 * next-episode pop-up is open.
 */
public final class PlayerHelper {
    public static boolean isEpisodePopUp;

    private PlayerHelper() {
    }

    public static String getStreamUrl(StreamDataModel model) {
        return BrowserLauncher.getStreamUrl(model);
    }

    public static String getEpisodeUrl(EpisodeSeasonModel episode) {
        return BrowserLauncher.getEpisodeUrl(episode);
    }
}
