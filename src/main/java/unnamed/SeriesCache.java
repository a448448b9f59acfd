package unnamed;

import com.aldator.ultraxcplayer.models.EpisodeSeasonModel;

import java.util.ArrayList;

/**
 * Episodes of the series last opened, shared between the series screens and the player: the episode grid shows them
 * by season and the player queues them for auto-play of the next episode.
 */
public final class SeriesCache {
    public static ArrayList<EpisodeSeasonModel> episodes = new ArrayList<>();

    private SeriesCache() {
    }
}
