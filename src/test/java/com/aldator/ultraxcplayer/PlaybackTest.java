package com.aldator.ultraxcplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import androidx.media3.common.Player;
import androidx.recyclerview.widget.RecyclerView;

import com.aldator.ultraxcplayer.activities.CatchUpActivity;
import com.aldator.ultraxcplayer.models.EpgListing;
import com.aldator.ultraxcplayer.models.EpisodeSeasonModel;
import com.aldator.ultraxcplayer.models.StreamDataModel;
import com.aldator.ultraxcplayer.players.exo.PlayerBinding;
import com.aldator.ultraxcplayer.players.exo.StreamExoPlayerActivity;
import com.aldator.ultraxcplayer.players.exo.StreamLiveExoPlayerActivity;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import stubs.server.PanelServer;
import unnamed.BrowserLauncher;
import unnamed.CatchUpBinding;
import unnamed.PlayerControls;
import unnamed.RecentWatchViewModel;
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

  /** Job 29: a channel of the list plays its live URL (stored server, account, stream-format setting). */
  @Test
  public void liveChannelPlaysItsStreamUrl() throws Exception {
    PlaybackTestHelper.importList(app, server, "get_live_streams", "live");
    StreamDataModel channel = (StreamDataModel) PlaybackTestHelper.database(app).searchStreams("live", "live", "2", "").get(0);
    Activity list = Robolectric.buildActivity(Activity.class).setup().get();
    BrowserLauncher.playLiveStream(list, channel, "2", "live");
    StreamLiveExoPlayerActivity player = PlaybackTestHelper.next(list, StreamLiveExoPlayerActivity.class).get();
    String url = server.baseUrl() + "live/demo/demo123/" + channel.getStreamId() + ".ts";
    assertEquals(url, PlaybackTestHelper.awaitReady(() -> player.getViewModel().playerState.player));
  }

  /** Job 29: the controller's next and previous buttons move along the category's channels. */
  @Test
  public void nextAndPreviousChannel() throws Exception {
    PlaybackTestHelper.importList(app, server, "get_live_streams", "live");
    StreamDataModel channel = (StreamDataModel) PlaybackTestHelper.database(app).searchStreams("live", "live", "1", "").get(0);
    Activity list = Robolectric.buildActivity(Activity.class).setup().get();
    BrowserLauncher.playLiveStream(list, channel, "1", "live");
    StreamLiveExoPlayerActivity player = PlaybackTestHelper.next(list, StreamLiveExoPlayerActivity.class).get();
    PlayerControls controls = player.getViewModel().playerState;
    String first = PlaybackTestHelper.awaitReady(() -> controls.player);
    assertEquals(server.baseUrl() + "live/demo/demo123/" + channel.getStreamId() + ".ts", first);
    controls.nextButton.performClick();
    String second = PlaybackTestHelper.awaitReady(() -> controls.player);
    assertTrue(second, second.matches(".*/live/demo/demo123/10[13]\\.ts") && !second.equals(first));
    controls.prevButton.performClick();
    assertEquals(first, PlaybackTestHelper.awaitReady(() -> controls.player));
  }

  /** The stored package parts gate playback: without them the live player selects and plays nothing. */
  @Test
  public void withoutStoredPackagePartsNothingPlays() throws Exception {
    app.getSharedPreferences("myPreference", 0).edit().remove("startPart").commit();
    PlaybackTestHelper.importList(app, server, "get_live_streams", "live");
    StreamDataModel channel = (StreamDataModel) PlaybackTestHelper.database(app).searchStreams("live", "live", "2", "").get(0);
    Activity list = Robolectric.buildActivity(Activity.class).setup().get();
    BrowserLauncher.playLiveStream(list, channel, "2", "live");
    StreamLiveExoPlayerActivity player = PlaybackTestHelper.next(list, StreamLiveExoPlayerActivity.class).get();
    assertFalse(PlaybackTestHelper.await(() -> player.getViewModel().playerState.player != null
        && player.getViewModel().playerState.player.getCurrentMediaItem() != null));
  }

  /** Job 29: with the panel's guide chosen, the live player gets the channel's programmes (get_short_epg). */
  @Test
  public void liveChannelShowsPanelGuide() throws Exception {
    app.getSharedPreferences("preferenceHelper", 0).edit().putBoolean("external_epg", false).commit();
    PlaybackTestHelper.importList(app, server, "get_live_streams", "live");
    StreamDataModel channel = (StreamDataModel) PlaybackTestHelper.database(app).searchStreams("live", "live", "2", "").get(0);
    Activity list = Robolectric.buildActivity(Activity.class).setup().get();
    BrowserLauncher.playLiveStream(list, channel, "2", "live");
    StreamLiveExoPlayerActivity player = PlaybackTestHelper.next(list, StreamLiveExoPlayerActivity.class).get();
    assertTrue(PlaybackTestHelper.await(() -> player.items != null && !player.items.isEmpty()));
    String now = new String(Base64.decode(((EpgListing) player.items.get(0)).getTitle(), 0), "UTF-8");
    assertTrue(now, now.equals("Match Day Live") || now.equals("Goals Review"));
  }

  /** Job 30: a movie plays its movie URL; its position is saved as the player stops and offered on the next start. */
  @Test
  public void moviePlaysAndResumesFromSavedPosition() throws Exception {
    PlaybackTestHelper.importList(app, server, "get_vod_streams", "movie");
    StreamDataModel movie = (StreamDataModel) PlaybackTestHelper.database(app).searchStreams("movie", "movie", "11", "").get(0);
    Activity list = Robolectric.buildActivity(Activity.class).setup().get();
    BrowserLauncher.playMovie(list, movie, "11", "movie");
    ActivityController<StreamExoPlayerActivity> screen = PlaybackTestHelper.next(list, StreamExoPlayerActivity.class);
    RecentWatchViewModel model = screen.get().getViewModel();
    String url = server.baseUrl() + "movie/demo/demo123/" + movie.getStreamId() + ".mp4";
    assertEquals(url, PlaybackTestHelper.awaitReady(() -> model.playerState.player));
    assertTrue(PlaybackTestHelper.await(() -> model.playerState.player.getCurrentPosition() > 5000));
    screen.pause().stop().destroy();
    assertTrue(PlaybackTestHelper.await(() -> model.getStreamWatchTime(movie.getStreamId()) > 5000));

    BrowserLauncher.playMovie(list, movie, "11", "movie");
    RecentWatchViewModel again = PlaybackTestHelper.next(list, StreamExoPlayerActivity.class).get().getViewModel();
    ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    assertTrue(PlaybackTestHelper.await(() -> again.playerState.player != null
        && again.playerState.player.getPlaybackState() == Player.STATE_READY
        && again.playerState.player.getCurrentPosition() >= 5000));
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

  /** Job 30: at an episode's end the auto-play dialog offers the next episode; at a movie's end the player closes. */
  @Test
  public void endOfEpisodeOffersNextEndOfMovieCloses() throws Exception {
    StreamDataModel series = new StreamDataModel();
    series.setSeriesId("302");
    series.setStreamType("series");
    EpisodeSeasonModel first = episode(3021, "Fog Bank");
    SeriesCache.episodes = new ArrayList<>(Arrays.asList(first, episode(3022, "Ballast")));
    Activity detail = Robolectric.buildActivity(Activity.class).setup().get();
    BrowserLauncher.playEpisode(detail, first, series);
    StreamExoPlayerActivity episodePlayer = PlaybackTestHelper.next(detail, StreamExoPlayerActivity.class).get();
    PlayerControls controls = episodePlayer.getViewModel().playerState;
    assertTrue(PlaybackTestHelper.awaitReady(() -> controls.player) != null);
    controls.player.seekTo(2758_000L);
    assertTrue(PlaybackTestHelper.await(() -> episodePlayer.getSupportFragmentManager().findFragmentByTag("dialog") != null));
    assertEquals("Ballast", episodePlayer.getSupportFragmentManager().findFragmentByTag("dialog").getArguments().getString("title"));

    PlaybackTestHelper.importList(app, server, "get_vod_streams", "movie");
    StreamDataModel movie = (StreamDataModel) PlaybackTestHelper.database(app).searchStreams("movie", "movie", "11", "").get(0);
    BrowserLauncher.playMovie(detail, movie, "11", "movie");
    StreamExoPlayerActivity moviePlayer = PlaybackTestHelper.next(detail, StreamExoPlayerActivity.class).get();
    PlayerControls movieControls = moviePlayer.getViewModel().playerState;
    assertTrue(PlaybackTestHelper.awaitReady(() -> movieControls.player) != null);
    movieControls.player.seekTo(5398_000L);
    assertTrue(PlaybackTestHelper.await(moviePlayer::isFinishing));
  }

  /** A movie the stand-in does not serve: the player retries, then shows its error view with the message. */
  @Test
  public void missingMovieEndsInThePlayersErrorView() throws Exception {
    PlaybackTestHelper.importList(app, server, "get_vod_streams", "movie");
    StreamDataModel movie = (StreamDataModel) PlaybackTestHelper.database(app).searchStreams("movie", "movie", "11", "").get(0);
    movie.setStreamId("299");
    Activity list = Robolectric.buildActivity(Activity.class).setup().get();
    BrowserLauncher.playMovie(list, movie, "11", "movie");
    StreamExoPlayerActivity player = PlaybackTestHelper.next(list, StreamExoPlayerActivity.class).get();
    PlayerBinding binding = player.getBinding();
    for (int i = 0; i < 200 && binding.errorView.getVisibility() != View.VISIBLE; i++) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
      Thread.sleep(20);
    }
    assertEquals(View.VISIBLE, binding.errorView.getVisibility());
    assertEquals(app.getString(R.string.playback_error_message), binding.errorText.getText().toString());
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
    System.out.println("ITEMS " + listings.getAdapter().getItemCount());
    listings.getChildAt(0).performClick();
    StreamExoPlayerActivity player = PlaybackTestHelper.next(catchUp, StreamExoPlayerActivity.class).get();
    String ready = PlaybackTestHelper.awaitReady(() -> player.getViewModel().playerState.player);
    System.out.println("READY " + ready);
    assertTrue(ready, ready.matches(".*/timeshift/demo/demo123/\\d+/\\d{4}-\\d\\d-\\d\\d:\\d\\d-\\d\\d/102\\.ts"));
  }

  /** Job 32: the player's more-features sheet sets the playing player's speed and jumps to a time. */
  @Test
  public void moreFeaturesActOnThePlayingPlayer() throws Exception {
    PlaybackTestHelper.importList(app, server, "get_vod_streams", "movie");
    StreamDataModel movie = (StreamDataModel) PlaybackTestHelper.database(app).searchStreams("movie", "movie", "11", "").get(0);
    Activity list = Robolectric.buildActivity(Activity.class).setup().get();
    BrowserLauncher.playMovie(list, movie, "11", "movie");
    PlayerControls controls = PlaybackTestHelper.next(list, StreamExoPlayerActivity.class).get().getViewModel().playerState;
    assertTrue(PlaybackTestHelper.awaitReady(() -> controls.player) != null);

    features(controls).getChildAt(0).performClick(); // speed: two steps up, OK
    Dialog speed = ShadowDialog.getLatestDialog();
    speed.findViewById(R.id.plusBtn).performClick();
    speed.findViewById(R.id.plusBtn).performClick();
    speed.findViewById(R.id.buttonPositive).performClick();
    assertEquals(1.2f, controls.player.getPlaybackParameters().speed, 0.01f);

    features(controls).getChildAt(4).performClick(); // jump to 30 minutes
    Dialog jump = ShadowDialog.getLatestDialog();
    ((EditText) jump.findViewById(R.id.jumpEditText)).setText("30");
    jump.findViewById(R.id.buttonPositive).performClick();
    assertTrue(PlaybackTestHelper.await(() -> controls.player.getCurrentPosition() >= 30 * 60_000L));
  }

  /** Job 32: the sheet's picture-in-picture tile puts the player in PiP; its remote action pauses the player. */
  @Test
  public void pictureInPictureActionPausesPlayer() throws Exception {
    shadowOf(app.getPackageManager())
        .setSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE, true);
    PlaybackTestHelper.importList(app, server, "get_vod_streams", "movie");
    StreamDataModel movie = (StreamDataModel) PlaybackTestHelper.database(app).searchStreams("movie", "movie", "11", "").get(0);
    Activity list = Robolectric.buildActivity(Activity.class).setup().get();
    BrowserLauncher.playMovie(list, movie, "11", "movie");
    StreamExoPlayerActivity player = PlaybackTestHelper.next(list, StreamExoPlayerActivity.class).get();
    PlayerControls controls = player.getViewModel().playerState;
    assertTrue(PlaybackTestHelper.awaitReady(() -> controls.player) != null);
    RecyclerView features = features(controls);
    features.getChildAt(features.getChildCount() - 1).performClick(); // PiP
    assertTrue(player.isInPictureInPictureMode());
    player.onPictureInPictureModeChanged(true, player.getResources().getConfiguration()); // as the system calls it
    assertTrue(controls.player.getPlayWhenReady());
    app.sendBroadcast(new Intent("media_control").putExtra("control_type", 1));
    assertTrue(PlaybackTestHelper.await(() -> !controls.player.getPlayWhenReady()));
  }

  /** Opens the player's more-features sheet and lays out its tiles. */
  private static RecyclerView features(PlayerControls controls) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    controls.moreFeaturesButton.performClick();
    RecyclerView features = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView);
    features.measure(0, 0);
    features.layout(0, 0, 1000, 2000);
    return features;
  }
}
