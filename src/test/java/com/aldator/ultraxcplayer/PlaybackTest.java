package com.aldator.ultraxcplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;

import com.aldator.ultraxcplayer.activities.CatchUpActivity;
import com.aldator.ultraxcplayer.models.EpisodeSeasonModel;
import com.aldator.ultraxcplayer.models.StreamDataModel;
import com.aldator.ultraxcplayer.players.exo.StreamExoPlayerActivity;
import com.aldator.ultraxcplayer.players.exo.StreamLiveExoPlayerActivity;
import java.util.ArrayList;
import java.util.Arrays;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import stubs.server.PanelServer;
import unnamed.BrowserLauncher;
import unnamed.CatchUpBinding;
import unnamed.SeriesCache;

/** Playback (issue 7): live channels, movies and episodes, catch-up and the player's extras. */
@RunWith(AppRunner.class)
public class PlaybackTest {
  private PanelServer server;
  private Application app;

  @Before
  public void setUp() {
    server = PanelServer.start(0);
    app = RuntimeEnvironment.getApplication();
    PlaybackTestHelper.login(app, server);
  }

  @After
  public void tearDown() {
    server.stop();
  }

  /**
   * The stream model's package gate (StreamDatabase builds each row's url from startPart/endPart,
   * which nothing writes) stays in force: a live channel from the database plays nothing.
   */
  @Test
  public void packageGateKeepsLiveChannelFromPlaying() throws Exception {
    PlaybackTestHelper.importList(app, server, "get_live_streams", "live");
    StreamDataModel channel = (StreamDataModel) PlaybackTestHelper.database(app).searchStreams("live", "live", "2", "").get(0);
    Activity list = Robolectric.buildActivity(Activity.class).setup().get();
    BrowserLauncher.playLiveStream(list, channel, "2", "live");
    StreamLiveExoPlayerActivity player = PlaybackTestHelper.next(list, StreamLiveExoPlayerActivity.class).get();
    assertFalse(PlaybackTestHelper.await(() -> player.getViewModel().playerState.player != null
        && player.getViewModel().playerState.player.getCurrentMediaItem() != null));
  }

  /** Job 30: an episode of the series screen's list plays its series URL. */
  @Test
  public void episodePlaysItsSeriesUrl() throws Exception {
    StreamDataModel series = new StreamDataModel();
    series.setSeriesId("302");
    series.setStreamType("series");
    EpisodeSeasonModel first = episode(3021, "Fog Bank");
    SeriesCache.episodes = new ArrayList<>(Arrays.asList(first, episode(3022, "Ballast")));
    Activity detail = Robolectric.buildActivity(Activity.class).setup().get();
    BrowserLauncher.playEpisode(detail, first, series);
    StreamExoPlayerActivity player = PlaybackTestHelper.next(detail, StreamExoPlayerActivity.class).get();
    assertEquals(server.baseUrl() + "series/demo/demo123/3021.mp4",
        PlaybackTestHelper.awaitReady(() -> player.getViewModel().playerState.player));
  }

  private static EpisodeSeasonModel episode(int id, String title) {
    EpisodeSeasonModel episode = new EpisodeSeasonModel();
    episode.setId(id);
    episode.setTitle(title);
    episode.setSeriesId("302");
    episode.setContainerExtension("mp4");
    return episode;
  }

  /** Job 31: a channel's archived programme, clicked on the catch-up screen, plays its timeshift URL. */
  @Test
  public void catchUpProgrammePlaysTimeshiftUrl() throws Exception {
    Intent open = new Intent(app, CatchUpActivity.class).putExtra("stream_id", "102");
    CatchUpActivity catchUp = Robolectric.buildActivity(CatchUpActivity.class, open).setup().get();
    RecyclerView listings = ((CatchUpBinding) catchUp.getBinding()).recyclerView;
    assertTrue(PlaybackTestHelper.await(() -> listings.getAdapter() != null && listings.getChildCount() > 0));
    listings.getChildAt(0).performClick();
    StreamExoPlayerActivity player = PlaybackTestHelper.next(catchUp, StreamExoPlayerActivity.class).get();
    String ready = PlaybackTestHelper.awaitReady(() -> player.getViewModel().playerState.player);
    assertTrue(ready, ready.matches(".*/timeshift/demo/demo123/\\d+/\\d{4}-\\d\\d-\\d\\d:\\d\\d-\\d\\d/102\\.ts"));
  }
}
