package com.aldator.ultraxcplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import com.aldator.ultraxcplayer.activities.CatchUpActivity;
import com.aldator.ultraxcplayer.activities.ImportEPGActivity;
import com.aldator.ultraxcplayer.models.EpisodeSeasonModel;
import com.aldator.ultraxcplayer.models.StaticItemModel;
import com.aldator.ultraxcplayer.models.StreamDataModel;
import com.aldator.ultraxcplayer.players.exo.PlayerSession;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import stubs.server.PanelServer;
import unnamed.AutoPlayDialogFragment;
import unnamed.AutoPlayViewModel;
import unnamed.BrowserLauncher;
import unnamed.CatchUpBinding;
import unnamed.ItemAdapter;
import unnamed.LiveDialogBinding;
import unnamed.MoreFeatureType;
import unnamed.PlayerControls;
import unnamed.RecentWatchDatabase;
import unnamed.SeriesCache;

/** Playback: live channels, movies and episodes, catch-up and the player's extras. */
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
    // An imported guide's programme on now by the guide's +1 h time shift, which the player's EPG line shows
    // in the 12 h default time format, half run.
    app.getSharedPreferences("preferenceHelper", 0).edit().putString("epg_time_shift", "+1").commit();
    java.text.SimpleDateFormat xmltv = new java.text.SimpleDateFormat("yyyyMMddHHmmss +0000", java.util.Locale.US);
    xmltv.setTimeZone(java.util.TimeZone.getTimeZone("UTC"));
    android.content.ContentValues programme = new android.content.ContentValues();
    programme.put("channel_id", channel.getEpgChannelId());
    programme.put("title", "Match Day");
    programme.put("start", xmltv.format(new java.util.Date(System.currentTimeMillis() + 1800_000)));
    programme.put("stop", xmltv.format(new java.util.Date(System.currentTimeMillis() + 5400_000)));
    unnamed.EpgDataBase guide = new unnamed.EpgDataBase(app);
    guide.getWritableDatabase().insert("epg", null, programme);
    guide.close();
    Activity list = Robolectric.buildActivity(Activity.class).setup().get();
    BrowserLauncher.playLiveStream(list, channel, "2", "live");
    StreamLiveExoPlayerActivity player = PlaybackTestHelper.next(list, StreamLiveExoPlayerActivity.class).get();
    assertFalse(PlaybackTestHelper.await(() -> player.getViewModel().playerState.player != null
        && player.getViewModel().playerState.player.getCurrentMediaItem() != null));
    // The live player shows the live controls (channel list, EPG) and offers no Speed.
    PlayerControls controls = player.getViewModel().playerState;
    controls.epgButton.performClick();
    assertTrue(PlaybackTestHelper.await(() -> controls.currentProgramTime.getText().toString().toUpperCase()
        .matches("\\d\\d:\\d\\d [AP]M - \\d\\d:\\d\\d [AP]M")));
    assertTrue(String.valueOf(controls.progressLine.getProgress()), Math.abs(controls.progressLine.getProgress() - 50) < 5);
    assertEquals(View.VISIBLE, controls.channelMenuButton.getVisibility());
    assertEquals(View.VISIBLE, controls.epgButton.getVisibility());
    player.showMoreFeatures();
    // The player may enter the sheet's picture-in-picture (ActivityInfo.FLAG_SUPPORTS_PICTURE_IN_PICTURE).
    assertTrue((app.getPackageManager().getActivityInfo(player.getComponentName(), 0).flags & 0x400000) != 0);
    RecyclerView features = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView);
    for (Object item : ((ItemAdapter) features.getAdapter()).list) {
      assertNotEquals(MoreFeatureType.Speed, ((StaticItemModel) item).getItemId());
    }
    // From the imported guide (the default source) the EPG button shows the programme on now.
    ImportEPGActivity guideImport = Robolectric.buildActivity(ImportEPGActivity.class).setup().get();
    assertTrue(PlaybackTestHelper.await(() -> shadowOf(guideImport).peekNextStartedActivity() != null));
    controls.epgButton.performClick();
    assertTrue(PlaybackTestHelper.await(() ->
        Arrays.asList("Match Day Live", "Goals Review").contains(controls.currentProgramName.getText().toString())));
    // The EPG button brings the channel's now/next programme from the panel.
    app.getSharedPreferences("preferenceHelper", 0).edit().putBoolean("external_epg", false).commit();
    controls.epgButton.performClick();
    String now = app.getString(R.string.now) + ": ", next = app.getString(R.string.next) + ": ";
    assertTrue(PlaybackTestHelper.await(() -> controls.nextChannelName.getText().length() > next.length()));
    assertTrue(controls.currentProgramName.getText().toString().startsWith(now));
    assertTrue(controls.nextChannelName.getText().toString().startsWith(next));
    assertFalse(controls.currentProgramName.getText().toString().contains(app.getString(R.string.no_program_found)));
    // The bar shows how far the programme on now has run; the next programme's line leaves it so.
    java.time.format.DateTimeFormatter clock = java.time.format.DateTimeFormatter.ofPattern("hh:mm a", java.util.Locale.US);
    String[] span = controls.currentProgramTime.getText().toString().toUpperCase().split("-");
    java.time.LocalTime from = java.time.LocalTime.parse(span[0], clock);
    long run = java.time.Duration.between(from, java.time.LocalTime.now()).plusDays(1).toMillis() % 86_400_000L;
    long length = java.time.Duration.between(from, java.time.LocalTime.parse(span[1], clock)).plusDays(1).toMillis() % 86_400_000L;
    assertTrue(controls.progressLine.getProgress() + " of " + span[0], Math.abs(controls.progressLine.getProgress() - Math.min(100, run * 100 / length)) <= 2);
    // The channel list button opens the channel dialog; a channel picked under "All" is switched to.
    controls.channelMenuButton.performClick();
    assertTrue(PlaybackTestHelper.await(() -> player.streamDialog != null && player.streamDialog.binding != null));
    LiveDialogBinding channels = (LiveDialogBinding) player.streamDialog.binding;
    assertTrue(PlaybackTestHelper.await(() -> row(channels.categoryRecyclerView, 0) != null));
    assertFalse(channels.includeProgress.progressLayout.isShown()); // the player's channels are listed, no load left
    row(channels.categoryRecyclerView, 0).performClick();
    assertTrue(PlaybackTestHelper.await(() -> channels.streamRecyclerView.getAdapter().getItemCount() == 3));
    row(channels.streamRecyclerView, 0).performClick();
    assertEquals("1-Loop News", controls.titleText.getText().toString());
    assertNotNull(controls.channelLogo.getDrawable());
    // OK on the remote, with the controls hidden, opens the channel list once per press.
    shadowOf(Looper.getMainLooper()).idle();
    int fragments = player.getSupportFragmentManager().getFragments().size();
    player.hidePlayerControls();
    player.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER));
    player.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_CENTER));
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(fragments + 1, player.getSupportFragmentManager().getFragments().size());
  }

  /** The list's row at this position, laid out. */
  private static View row(RecyclerView list, int position) {
    list.measure(0, 0);
    list.layout(0, 0, 1080, 1920);
    RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
    return holder == null ? null : holder.itemView;
  }

  /**
   * An episode of the series screen's list plays its series URL, leaving it stores where it was, and one
   * played to its end offers the next; a second sleep timer asks first.
   */
  @Test
  public void episodePlaysItsSeriesUrl() throws Exception {
    StreamDataModel series = new StreamDataModel();
    series.setSeriesId("302");
    series.setStreamType("series");
    EpisodeSeasonModel first = episode(3021, "Fog Bank");
    first.setSeasonNumber(2);
    EpisodeSeasonModel second = episode(3022, "Ballast");
    SeriesCache.episodes = new ArrayList<>(Arrays.asList(first, second));
    Activity detail = Robolectric.buildActivity(Activity.class).setup().get();
    BrowserLauncher.playEpisode(detail, first, series);
    ActivityController<StreamExoPlayerActivity> playing = PlaybackTestHelper.next(detail, StreamExoPlayerActivity.class);
    StreamExoPlayerActivity player = playing.get();
    assertEquals(server.baseUrl() + "series/demo/demo123/3021.mp4",
        PlaybackTestHelper.awaitReady(() -> player.getViewModel().playerState.player));
    // A second sleep timer asks first whether to drop the one set.
    pickFeature(player, MoreFeatureType.SleepTimer).findViewById(R.id.buttonPositive).performClick();
    Dialog again = pickFeature(player, MoreFeatureType.SleepTimer);
    assertTrue(again.isShowing());
    assertEquals(player.getString(R.string.timer_already_set_error),
        ((TextView) again.findViewById(R.id.tvDescription)).getText().toString());
    // Locked, the lock button shows on the screen and a tap on it unlocks the controls.
    pickFeature(player, MoreFeatureType.Lock);
    assertTrue(player.getBinding().lockOverlay.isShown());
    player.getBinding().lockLayout.performClick();
    assertFalse(player.getViewModel().playerState.controllerHidden);
    // A speed the user keeps ("remember" ticked) plays on the next episode too.
    Dialog speed = pickFeature(player, MoreFeatureType.Speed);
    for (int i = 0; i < 5; i++) speed.findViewById(R.id.plusBtn).performClick();
    assertEquals(app.getString(R.string.keep_speed), ((TextView) speed.findViewById(R.id.speedCheckBox)).getText().toString());
    speed.findViewById(R.id.speedCheckBox).performClick();
    speed.findViewById(R.id.buttonPositive).performClick();
    player.getViewModel().playerState.nextButton.performClick();
    assertTrue(PlaybackTestHelper.await(() -> player.getViewModel().playerState.player.getCurrentMediaItem()
        .localConfiguration.uri.toString().endsWith("/3022.mp4")));
    assertEquals(1.5f, player.getViewModel().playerState.player.getPlaybackParameters().speed, 0.01f);
    player.getViewModel().playerState.prevButton.performClick();
    assertTrue(PlaybackTestHelper.await(() -> player.getViewModel().playerState.player.getCurrentMediaItem()
        .localConfiguration.uri.toString().endsWith("/3021.mp4")));
    // The jump dialog's field says what to type.
    Dialog jump = pickFeature(player, MoreFeatureType.Jump);
    assertEquals(app.getString(R.string.jump_minutes_hint), String.valueOf(((TextView) jump.findViewById(R.id.jumpEditText)).getHint()));
    jump.findViewById(R.id.buttonNegative).performClick();
    // A number too long for a position closes the dialog without a seek.
    jump = pickFeature(player, MoreFeatureType.Jump);
    ((TextView) jump.findViewById(R.id.jumpEditText)).setText("99999999999999999999");
    jump.findViewById(R.id.buttonPositive).performClick();
    assertFalse(jump.isShowing());
    // Leaving the episode stores its position (and the series' last episode); opening it again offers to resume there.
    player.getViewModel().playerState.player.seekTo(600_000);
    playing.pause().stop();
    RecentWatchDatabase watches = player.getViewModel().repository.recentWatchDatabase;
    assertTrue(PlaybackTestHelper.await(() -> watches.hasRecentEpisodeWatch(3021)
        && DatabaseUtils.longForQuery(watches.getReadableDatabase(), "SELECT COUNT(*) FROM table_recent_watches"
            + " WHERE series_id=? AND episode_id=? AND season=?", new String[] {"302", "3021", "2"}) == 1));
    long stored = player.getViewModel().getEpisodeWatchTime(3021);
    assertTrue(String.valueOf(stored), stored >= 600_000);
    BrowserLauncher.playEpisode(detail, first, series);
    PlaybackTestHelper.next(detail, StreamExoPlayerActivity.class);
    assertEquals("Resume from where you left off?",
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    assertEquals(stored, PlayerSession.seekPosition);
    // Resumed there; an episode never watched, opened next, still starts from its beginning.
    ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    BrowserLauncher.playEpisode(detail, second, series);
    ActivityController<StreamExoPlayerActivity> freshPlaying = PlaybackTestHelper.next(detail, StreamExoPlayerActivity.class);
    StreamExoPlayerActivity fresh = freshPlaying.get();
    PlaybackTestHelper.awaitReady(() -> fresh.getViewModel().playerState.player);
    assertTrue(fresh.getViewModel().playerState.player.getCurrentPosition() < stored);
    // Played to its end it offers the next episode; leaving then stores no resume point for the ended one.
    fresh.getViewModel().playerState.player.seekTo(fresh.getViewModel().playerState.player.getDuration() - 1000);
    assertTrue(PlaybackTestHelper.await(() -> fresh.getSupportFragmentManager().findFragmentByTag("dialog") != null));
    freshPlaying.pause().stop();
    assertFalse(Looping.until(() -> watches.hasRecentEpisodeWatch(3022), 3_000, 40));
    // Turned while it counts down, the offer still counts on to the next episode.
    AutoPlayViewModel countdown = ((AutoPlayDialogFragment) fresh.getSupportFragmentManager().findFragmentByTag("dialog")).viewModel;
    freshPlaying.recreate();
    shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(AutoPlayViewModel.COUNTDOWN_SECONDS));
    assertEquals(0, (int) countdown.secondsLeft.getValue());
  }

  /** Picks a feature of the player's "more features" sheet; the dialog it opens. */
  private static Dialog pickFeature(StreamExoPlayerActivity player, MoreFeatureType type) {
    player.showMoreFeatures();
    RecyclerView features = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView);
    features.measure(0, 0);
    features.layout(0, 0, 1080, 1920);
    ArrayList<?> items = ((ItemAdapter) features.getAdapter()).list;
    for (int i = 0; i < items.size(); i++) {
      if (((StaticItemModel) items.get(i)).getItemId() == type) {
        features.findViewHolderForAdapterPosition(i).itemView.performClick();
      }
    }
    return ShadowDialog.getLatestDialog();
  }

  private static EpisodeSeasonModel episode(int id, String title) {
    EpisodeSeasonModel episode = new EpisodeSeasonModel();
    episode.setId(id);
    episode.setTitle(title);
    episode.setSeriesId("302");
    episode.setContainerExtension("mp4");
    return episode;
  }

  /** A channel's archived programme, clicked on the catch-up screen, plays its timeshift URL. */
  @Test
  public void catchUpProgrammePlaysTimeshiftUrl() throws Exception {
    Intent open = new Intent(app, CatchUpActivity.class).putExtra("stream_id", "102");
    CatchUpActivity catchUp = Robolectric.buildActivity(CatchUpActivity.class, open).setup().get();
    RecyclerView listings = ((CatchUpBinding) catchUp.getBinding()).recyclerView;
    assertTrue(PlaybackTestHelper.await(() -> listings.getAdapter() != null && listings.getChildCount() > 0));
    // The programme's start shows in the time format setting (12 h by default).
    String start = ((TextView) listings.getChildAt(0).findViewById(R.id.tvDuration)).getText().toString();
    assertTrue(start, start.toUpperCase().matches("\\d\\d:\\d\\d [AP]M"));
    listings.getChildAt(0).performClick();
    StreamExoPlayerActivity player = PlaybackTestHelper.next(catchUp, StreamExoPlayerActivity.class).get();
    String ready = PlaybackTestHelper.awaitReady(() -> player.getViewModel().playerState.player);
    assertTrue(ready, ready.matches(".*/timeshift/demo/demo123/\\d+/\\d{4}-\\d\\d-\\d\\d:\\d\\d-\\d\\d/102\\.ts"));
  }
}
