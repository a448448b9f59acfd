package com.aldator.ultraxcplayer.players.exo;

import com.aldator.ultraxcplayer.models.EpisodeSeasonModel;
import com.aldator.ultraxcplayer.models.StreamDataModel;

import java.util.ArrayList;

/**
 * The stream players' shared session: the queue being played (streams in pendingItemsB, episodes in pendingItemsC),
 * the item at retryCount and the URL and position it plays from. The state is static, so it outlives one screen
 * and is set before a player starts; retryCount and streamType are the body's own fields.
 */
public abstract class PlayerSession extends ExoPlayerContext {
    public static ArrayList<StreamDataModel> pendingItemsB = new ArrayList<>();
    public static ArrayList<EpisodeSeasonModel> pendingItemsC = new ArrayList<>();
    public static String defaultStreamType = "movie";
    public static StreamDataModel streamData;
    public static EpisodeSeasonModel episodeSeasonModel;
    public static String currentSource = "";
    public static long seekPosition;
}
