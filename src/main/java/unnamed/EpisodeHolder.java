package unnamed;

import java.util.ArrayList;

/**
 * The episodes of the series last loaded by IptvRepository.parseSeriesData, all seasons in one list,
 * for the screens that open after the series detail.
 */
public final class EpisodeHolder {
    public static ArrayList episodeList = new ArrayList();

    private EpisodeHolder() {
    }
}
