/*
 * Tests how the app hands media to the outside and plays local files: external players, Cast, live
 * recording, the recordings list and the local media player. Each test starts a PanelServer and
 * stores log-in preferences that point at it. openLiveList opens the live list, and clickMenuItem
 * opens a channel's stream menu through the list fragment's popUpHelper and taps a row by its
 * title. Tests then follow the started intents by building each next activity. The main looper is
 * driven by idle, which runs two seconds of posted work, or by Looping's settle and until, and
 * tests that touch files call grantStorage before writing to external storage.
 */
package com.aldator.ultraxcplayer;

import static com.aldator.ultraxcplayer.Looping.fetchRemoteConfig;
import static com.aldator.ultraxcplayer.Looping.settle;
import static com.aldator.ultraxcplayer.Looping.until;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import androidx.media3.common.MediaItem;
import androidx.recyclerview.widget.RecyclerView;
import com.aldator.ultraxcplayer.activities.Check123Activity;
import com.aldator.ultraxcplayer.activities.ExternalPlayerActivity;
import com.aldator.ultraxcplayer.activities.NewDashboardActivity;
import com.aldator.ultraxcplayer.activities.PlayExternalPlayerActivity;
import com.aldator.ultraxcplayer.activities.RecordingActivity;
import com.aldator.ultraxcplayer.activities.StreamFragmentActivity;
import com.aldator.ultraxcplayer.models.StreamDataModel;
import com.aldator.ultraxcplayer.ndplayer.activities.DetailActivity;
import com.aldator.ultraxcplayer.ndplayer.activities.MainActivity;
import com.aldator.ultraxcplayer.players.exo.FileExoPlayerActivity;
import java.io.File;
import java.io.FilenameFilter;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import stubs.server.CastReceiver;
import stubs.server.MediaStoreProvider;
import stubs.server.PanelServer;
import unnamed.ActivityRecordingBinding;
import unnamed.AppProvider;
import unnamed.BrowserLauncher;
import unnamed.ExternalPlayerDataBase;
import unnamed.PlayerControls;
import unnamed.RecordingLayoutBinding;
import unnamed.StreamFragment;

/** External players, cast, recording, recordings and the local media player. */
@RunWith(AppRunner.class)
public class ExternalMediaTest {
  /**
   * Started in setUp and stopped in tearDown, so every test gets a fresh server on a free port.
   */
  private PanelServer server;
  private Application app;

  @Before
  public void setUp() {
    server = PanelServer.start(0);
    // Unlike the details tests, the config address here is the server's bare base URL.
    System.setProperty("uxp.config.url", server.baseUrl());
    app = RuntimeEnvironment.getApplication();
    app.getSharedPreferences("myPreference", 0).edit().putString("url", server.baseUrl())
        .putString("username", "demo").putString("password", "demo123").commit();
  }

  @After
  public void tearDown() {
    // The property is cleared before the server stops, so no later test in the same JVM reads this
    // address.
    System.clearProperty("uxp.config.url");
    server.stop();
  }

  /** The live list's stream menu hands the channel's URL to the added external player. */
  @Test
  public void streamMenuPlaysInAddedExternalPlayer() {
    fetchRemoteConfig();
    // The package must be installed and the player row stored, or the VLC entry will not resolve
    // on the device.
    installPackage("org.videolan.vlc");
    new ExternalPlayerDataBase(app).insertPlayer("VLC", "org.videolan.vlc");
    StreamFragmentActivity list = openLiveList();
    clickMenuItem(list, loopNews(), "VLC");
    Intent started = shadowOf(list).getNextStartedActivity();
    assertEquals(PlayExternalPlayerActivity.class.getName(), started.getComponent().getClassName());

    // The trampoline turns the extras into a VIEW intent for the player's package and then
    // finishes.
    Activity trampoline = Robolectric.buildActivity(PlayExternalPlayerActivity.class, started).setup().get();
    Intent view = shadowOf(trampoline).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, view.getAction());
    assertEquals("org.videolan.vlc", view.getPackage());
    // The live address is base + user + "/" + password + "/" + stream id, with no "live/" segment
    // and no extension.
    assertEquals(server.baseUrl() + "demo/demo123/101", view.getDataString());
    assertTrue(trampoline.isFinishing());
  }

  /** The added player is not on the device, so the trampoline offers to install it. */
  @Test
  public void missingExternalPlayerPromptsInstall() {
    // With checkActivities on, starting an intent that nothing on the device can handle fails, so
    // the uninstalled VLC cannot be reached.
    shadowOf(app).checkActivities(true);
    Intent intent = new Intent(app, PlayExternalPlayerActivity.class).putExtra("package_name", "org.videolan.vlc")
        .putExtra("app_name", "VLC").putExtra("url", server.baseUrl() + "demo/demo123/101");
    Activity trampoline = Robolectric.buildActivity(PlayExternalPlayerActivity.class, intent).setup().get();
    AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
    assertTrue(prompt.isShowing());
    assertTrue(shadowOf(prompt).getMessage().toString().contains("VLC"));
    // The screen stays open while the install prompt shows.
    assertTrue(!trampoline.isFinishing());
  }

  /**
   * The menus' VLC and MX Player entries (BrowserLauncher.launchExternalPlayer): VLC on the device
   * gets the stream URL; MX Player absent, the screen offers to install it.
   */
  @Test
  public void vlcGetsStreamAndMissingMxPromptsInstall() {
    installPackage("org.videolan.vlc");
    String url = server.baseUrl() + "demo/demo123/101";
    Activity host = Robolectric.buildActivity(Activity.class).setup().get();

    // The "vlc" key routes to ExternalPlayerActivity, which forwards the URL to the installed
    // package.
    BrowserLauncher.launchExternalPlayer(host, url, "vlc");
    Intent vlcScreen = shadowOf(host).getNextStartedActivity();
    Activity vlc = Robolectric.buildActivity(ExternalPlayerActivity.class, vlcScreen).setup().get();
    Intent view = shadowOf(vlc).getNextStartedActivity();
    assertEquals("org.videolan.vlc", view.getPackage());
    assertEquals(url, view.getDataString());

    shadowOf(app).checkActivities(true); // MX Player's screen can only be found when the app is installed
    BrowserLauncher.launchExternalPlayer(host, url, "mx");
    Activity mx = Robolectric.buildActivity(ExternalPlayerActivity.class, shadowOf(host).getNextStartedActivity())
        .setup().get();
    assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    assertEquals(app.getString(R.string.alert_mx_player), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
    // With MX Player absent, the screen starts nothing and leaves only the install prompt.
    assertNull(shadowOf(mx).getNextStartedActivity());
  }

  /** The stream menu's Record dialog copies the panel's live stream into Recording/<name>. */
  @Test
  public void recordingDialogSavesLiveStream() throws Exception {
    grantStorage();
    StreamFragmentActivity list = openLiveList();
    clickMenuItem(list, loopNews(), "Record");
    Dialog dialog = ShadowDialog.getLatestDialog();
    ((EditText) dialog.findViewById(R.id.et_file_name)).setText("news");
    ((EditText) dialog.findViewById(R.id.et_duration)).setText("1");
    dialog.findViewById(R.id.buttonPositive).performClick();
    assertTrue(!dialog.isShowing());
    NotificationManager notifications = app.getSystemService(NotificationManager.class);
    // A recording start creates this notification channel, so its name shows that the recording
    // service ran.
    assertEquals("Recording...", notifications.getNotificationChannel("ksjadf87").getName().toString());

    SharedPreferences prefs = app.getSharedPreferences("preferenceHelper", 0);
    // The service stores "completed" in preferenceHelper when it is done; the test polls for that
    // value for up to 10,000, checking every 50.
    until(() -> "completed".equals(prefs.getString("recording_current_status", "")), 10_000, 50);
    File saved = new File(Environment.getExternalStorageDirectory(), "Recording/news.ts");
    byte[] stream;
    // The same URL is fetched directly, so the saved file can be compared byte for byte with what
    // the panel serves.
    try (InputStream in = new URL(server.baseUrl() + "demo/demo123/101").openStream()) {
      stream = in.readAllBytes();
    }
    assertTrue(stream.length > 0);
    assertArrayEquals(stream, Files.readAllBytes(saved.toPath()));
    // The same name again: a new, time-prefixed file; the first recording stays as it was.
    clickMenuItem(list, loopNews(), "Record");
    Dialog again = ShadowDialog.getLatestDialog();
    ((EditText) again.findViewById(R.id.et_file_name)).setText("news");
    ((EditText) again.findViewById(R.id.et_duration)).setText("1");
    again.findViewById(R.id.buttonPositive).performClick();
    // Matches fourteen digits, an underscore, then news.ts, the form the second recording under
    // the same name takes.
    FilenameFilter prefixed = (d, name) -> name.matches("\\d{14}_news\\.ts");
    // Waiting for the full length as well as the name keeps the test from reading a file that is
    // still being written.
    until(() -> saved.getParentFile().listFiles(prefixed).length == 1
        && saved.getParentFile().listFiles(prefixed)[0].length() == stream.length, 10_000, 50);
    // The first recording is read again, to show the second one did not overwrite it.
    assertArrayEquals(stream, Files.readAllBytes(saved.toPath()));
    File[] second = saved.getParentFile().listFiles(prefixed);
    assertEquals(1, second.length);
    assertArrayEquals(stream, Files.readAllBytes(second[0].toPath()));
    // A name with a dot in it is still saved as a .ts recording, the kind the recordings list shows.
    clickMenuItem(list, loopNews(), "Record");
    Dialog dotted = ShadowDialog.getLatestDialog();
    ((EditText) dotted.findViewById(R.id.et_file_name)).setText("Mr. Bean");
    ((EditText) dotted.findViewById(R.id.et_duration)).setText("1");
    dotted.findViewById(R.id.buttonPositive).performClick();
    // The dot stays in the name and .ts is appended after it.
    File named = new File(saved.getParentFile(), "Mr. Bean.ts");
    until(() -> named.length() == stream.length, 10_000, 50);
    assertArrayEquals(stream, Files.readAllBytes(named.toPath()));
  }

  /** While a recording runs (its status "processing"), Record opens no new dialog. */
  @Test
  public void secondRecordingWhileOneRunsIsRefused() {
    grantStorage();
    // The preset status makes the app behave as if a recording were already running.
    app.getSharedPreferences("preferenceHelper", 0).edit().putString("recording_current_status", "processing").commit();
    StreamFragmentActivity list = openLiveList();
    clickMenuItem(list, loopNews(), "Record");
    assertEquals("Recording is already in progress", ShadowToast.getTextOfLatestToast());
    // Either no dialog was ever made or the latest one is not showing; both count as refused.
    assertTrue(ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
  }

  /**
   * The dashboard's recordings entry lists Recording/'s files; a tap plays one in the file player; a
   * search cleared gives the list back.
   */
  @Test
  public void recordingsListPlaysSavedFile() throws Exception {
    fetchRemoteConfig();
    grantStorage();
    File dir = new File(Environment.getExternalStorageDirectory(), "Recording");
    dir.mkdirs();
    File saved = new File(dir, "evening news.ts");
    // 100 packets make 18,800 bytes, above the 10 KB the recordings list requires.
    Files.write(saved.toPath(), tsPackets(100));
    NewDashboardActivity dash = Robolectric.buildActivity(NewDashboardActivity.class).setup().get();
    DashboardData.tapIcon(dash, R.id.ivRecording);
    Intent open = shadowOf(dash).getNextStartedActivity();
    assertEquals(RecordingActivity.class.getName(), open.getComponent().getClassName());
    RecordingActivity screen = Robolectric.buildActivity(RecordingActivity.class, open).setup().visible().get();
    // The adapter is set after the folder is read in the background, so the test polls for it
    // before touching the list.
    until(() -> screen.adapter != null, 2_000, 50);
    RecyclerView list = ((ActivityRecordingBinding) screen.getBinding()).recyclerView;
    View row = firstRow(list);
    // The row shows the file name without its .ts extension.
    assertEquals("evening news", findText(row));
    row.performClick();
    settle(200, 50);
    Intent play = shadowOf(screen).getNextStartedActivity();
    assertPlays(play, saved);
    // A search that matches nothing, then back: the search closes and the recording is listed again.
    RecordingLayoutBinding bar = ((ActivityRecordingBinding) screen.getBinding()).content;
    bar.filterButton.performClick();
    bar.searchInput.setText("morning");
    // Each filter change rebuilds the adapter's rows asynchronously, hence the polling on the item
    // count.
    until(() -> screen.adapter.getItemCount() == 0, 2_000, 50);
    bar.backButton.performClick();
    until(() -> screen.adapter.getItemCount() == 1, 2_000, 50);
    assertEquals(1, screen.adapter.getItemCount());
    assertTrue(!screen.isFinishing());
    // The search bar's X closes the search too and gives the list back.
    bar.filterButton.performClick();
    bar.searchInput.setText("morning");
    until(() -> screen.adapter.getItemCount() == 0, 2_000, 50);
    screen.findViewById(R.id.ivSearchCancel).performClick();
    until(() -> screen.adapter.getItemCount() == 1, 2_000, 50);
    // The X hides the whole search layout as well as clearing the filter.
    assertEquals(View.GONE, bar.searchLayout.getVisibility());
    assertEquals(1, screen.adapter.getItemCount());
  }

  /**
   * The local media player lists the device's video folder, opens it, plays a file, steps to the folder's
   * next and previous files and keeps the sort picked.
   */
  @Test
  public void localMediaFolderPlaysFile() throws Exception {
    fetchRemoteConfig();
    grantStorage();
    // The provider answers media store queries under the "media" authority, so the folders come
    // from Movies on external storage.
    Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
    File movies = new File(Environment.getExternalStorageDirectory(), "Movies");
    movies.mkdirs();
    File clip = new File(movies, "holiday.mp4");
    // 10 packets make 1,880 bytes; the local player lists files this small, unlike the recordings
    // list.
    Files.write(clip.toPath(), tsPackets(10));
    Files.write(new File(movies, "islands.mp4").toPath(), tsPackets(10));
    Files.write(new File(movies, "journey.mp4").toPath(), tsPackets(10));
    // 5,400,000 ms is 5,400 s, or 90 minutes, which the row shows as 1:30:00.
    MediaStoreProvider.durations.put("holiday.mp4", 5_400_000L);
    MainActivity media = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
    settle(500, 50);
    View folder = firstRow(findList(media.getWindow().getDecorView(), RecyclerView.class));
    assertTrue(findTexts(folder).contains("Movies"));
    folder.performClick();
    Intent open = shadowOf(media).getNextStartedActivity();
    DetailActivity detail = Robolectric.buildActivity(DetailActivity.class, open).setup().visible().get();
    settle(500, 50);
    View file = firstRow(findList(detail.getWindow().getDecorView(), RecyclerView.class));
    assertEquals("holiday", findText(file));
    assertTrue(findTexts(file).toString(), findTexts(file).contains("1:30:00")); // the media store's milliseconds as a play time
    file.performClick();
    settle(200, 50);
    PlayerControls controls = assertPlays(shadowOf(detail).getNextStartedActivity(), clip).getViewModel().playerState;
    controls.nextButton.performClick();
    // Next moves from holiday to islands in the folder's order.
    assertEquals(new File(movies, "islands.mp4").getPath(), controls.player.getCurrentMediaItem().localConfiguration.uri.getPath());
    controls.prevButton.performClick();
    assertEquals(clip.getPath(), controls.player.getCurrentMediaItem().localConfiguration.uri.getPath());
    // Going back from the first file wraps round to the last one, journey.
    controls.prevButton.performClick(); // from the first file back to the last
    assertEquals(new File(movies, "journey.mp4").getPath(), controls.player.getCurrentMediaItem().localConfiguration.uri.getPath());
    // A player opened while an earlier one is still there keeps stepping through the folder once that one closes.
    org.robolectric.android.controller.ActivityController<FileExoPlayerActivity> earlier =
        Robolectric.buildActivity(FileExoPlayerActivity.class, controls.activity.getIntent()).setup();
    PlayerControls later = assertPlays(controls.activity.getIntent(), clip).getViewModel().playerState;
    earlier.pause().stop().destroy();
    later.nextButton.performClick();
    assertEquals(new File(movies, "islands.mp4").getPath(), later.player.getCurrentMediaItem().localConfiguration.uri.getPath());
    detail.findViewById(R.id.ivSort).performClick();
    // Item 2 of the sort dialog is stored as videodetailsort under MyPref.
    shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
    assertEquals(2, app.getSharedPreferences("MyPref", 0).getInt("videodetailsort", 0));
    // The same intent is reopened once the folder is empty, so the screen shows its no-data
    // layout.
    for (File f : movies.listFiles()) f.delete(); // opened again once its videos are gone: the empty state shows
    DetailActivity empty = Robolectric.buildActivity(DetailActivity.class, open).setup().visible().get();
    settle(500, 50);
    assertTrue(empty.findViewById(R.id.includeNoDataLayout).isShown());
  }

  /** With a receiver session open, the stream menu's Play with Cast has the receiver load the movie. */
  @Test
  @Config(shadows = {CastReceiver.ShadowGoogleApiAvailability.class, CastReceiver.ShadowCastContext.class,
      CastReceiver.ShadowSessionManager.class, CastReceiver.ShadowSession.class, CastReceiver.ShadowCastSession.class,
      CastReceiver.ShadowRemoteMediaClient.class})
  public void streamMenuCastsMovieToReceiver() {
    // connect opens a receiver session first, so the menu's Cast entry has a session to load into.
    CastReceiver.connect();
    StreamFragmentActivity list = openLiveList();
    StreamDataModel movie = new StreamDataModel();
    movie.setName("The Quiet Harbor");
    movie.setStreamId("201");
    movie.setStreamType("movie");
    movie.setContainerExtension("mp4");
    // A movie model is passed through the live list's menu, so the Cast path builds a movie
    // address with its extension.
    clickMenuItem(list, movie, "Play with Cast");
    until(() -> !CastReceiver.loaded.isEmpty(), 5_000, 50);
    assertEquals(1, CastReceiver.loaded.size());
    // The content id is the same movie address the player uses, movie/demo/demo123/201.mp4, and
    // its type follows the mp4 extension.
    assertEquals(server.baseUrl() + "movie/demo/demo123/201.mp4", CastReceiver.loaded.get(0).getContentId());
    assertEquals("video/mp4", CastReceiver.loaded.get(0).getContentType());
    assertEquals("The Quiet Harbor", CastReceiver.loaded.get(0).getMetadata()
        .getString("com.google.android.gms.cast.metadata.TITLE"));
    // reset empties the loaded list and the session so they do not carry into another test.
    CastReceiver.reset();
  }

  /**
   * Before the config check the local player sends the user to Check123Activity; after
   * it, with no media on the device the folder list stays empty, and past 80 opens the rate-us dialog shows.
   */
  @Test
  public void localMediaGateEmptyStorageAndRateUs() {
    // With appAuth false, the local player sends the user on to Check123Activity and finishes.
    AppProvider.appAuth = false;
    MainActivity refused = Robolectric.buildActivity(MainActivity.class).setup().get();
    assertEquals(Check123Activity.class.getName(),
        shadowOf(refused).getNextStartedActivity().getComponent().getClassName());
    assertTrue(refused.isFinishing());

    fetchRemoteConfig();
    grantStorage();
    Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
    // 81 is already past the 80 at which the rate-us dialog shows; opening the screen once raises
    // it to 82.
    app.getSharedPreferences("MyPref", 0).edit().putInt("RateUsCount", 81).commit();
    MainActivity media = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
    settle(500, 50);
    // No shown RecyclerView means the folder list was never filled.
    assertTrue(findList(media.getWindow().getDecorView(), RecyclerView.class) == null);
    // The first fragment is the folder tab, whose view holds the no-data layout.
    View tab = media.getSupportFragmentManager().getFragments().get(0).requireView();
    assertTrue(tab.findViewById(R.id.includeNoDataFoundView).isShown());
    assertTrue(ShadowDialog.getLatestDialog().isShowing());
    assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.buttonPositive));
    assertEquals(82, app.getSharedPreferences("MyPref", 0).getInt("RateUsCount", 0));
  }

  // ---- the path's screens

  private void grantStorage() {
    // Both read and write permissions are granted, since the tests read and write files on
    // external storage.
    shadowOf(app).grantPermissions("android.permission.READ_EXTERNAL_STORAGE",
        "android.permission.WRITE_EXTERNAL_STORAGE");
  }

  /** The file player started with this intent loads the file into its ExoPlayer. */
  private static FileExoPlayerActivity assertPlays(Intent play, File file) {
    assertEquals(FileExoPlayerActivity.class.getName(), play.getComponent().getClassName());
    // The activity is built from the intent and allowed to settle, so its player has loaded the
    // item before it is read.
    FileExoPlayerActivity player = Robolectric.buildActivity(FileExoPlayerActivity.class, play).setup().get();
    settle(300, 50);
    assertTrue(!player.isFinishing());
    MediaItem item = player.getViewModel().playerState.player.getCurrentMediaItem();
    assertEquals(file.getPath(), item.localConfiguration.uri.getPath());
    return player;
  }

  /** MPEG-TS null packets (the recordings list skips files of 10 KB or less). */
  private static byte[] tsPackets(int count) {
    // One packet is 188 bytes, so a count of 100 gives 18,800 bytes; only the four header bytes of
    // each packet are set, and the rest stay zero.
    byte[] data = new byte[188 * count];
    for (int i = 0; i < data.length; i += 188) {
      data[i] = 0x47;
      data[i + 1] = 0x1F;
      data[i + 2] = (byte) 0xFF;
      data[i + 3] = 0x10;
    }
    return data;
  }

  private static View firstRow(RecyclerView list) {
    // A fixed 1080 by 1920 measure and layout makes the RecyclerView create and bind its first
    // holders; an empty list leaves no holder at position 0 and throws.
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
    list.layout(0, 0, 1080, 1920);
    return list.findViewHolderForAdapterPosition(0).itemView;
  }

  private StreamFragmentActivity openLiveList() {
    Intent intent = new Intent(app, StreamFragmentActivity.class).putExtra("type", "live");
    // visible() attaches the window, so isShown and the popup anchoring work later.
    StreamFragmentActivity activity =
        Robolectric.buildActivity(StreamFragmentActivity.class, intent).setup().visible().get();
    // Two seconds of idling let the list's fragment load its channels from the server.
    idle();
    return activity;
  }

  /**
   * The stream menu of a channel row (its long click runs StreamActions.showStreamMenu with the
   * list's helper), then a tap on the item titled so.
   */
  private void clickMenuItem(StreamFragmentActivity list, StreamDataModel channel, String title) {
    // The list's first fragment holds the popUpHelper that the row's long click would use.
    StreamFragment fragment = (StreamFragment) list.getSupportFragmentManager().getFragments().get(0);
    View row = fragment.requireView();
    // The fragment's root view stands in as the anchor row, with "live" as the type and no further
    // argument.
    fragment.popUpHelper.showStreamMenu(list, row, channel, "live", null);
    idle();
    PopupWindow popup = shadowOf(app).getLatestPopupWindow();
    ListView items = findList(popup.getContentView(), ListView.class);
    for (int i = 0; i < items.getAdapter().getCount(); i++) {
      // Each menu row is built with no recycled view, just to read its title.
      View item = items.getAdapter().getView(i, null, items);
      if (title.equals(findText(item))) {
        items.performItemClick(item, i, items.getAdapter().getItemId(i));
        idle();
        return;
      }
    }
    // A missing title fails the test here instead of letting it go on with nothing clicked.
    throw new AssertionError("no menu item " + title);
  }

  private static StreamDataModel loopNews() {
    StreamDataModel model = new StreamDataModel();
    model.setName("Loop News");
    model.setStreamId("101");
    model.setStreamType("live");
    // Stream 101 in category 1 is the panel's live channel, which the recording and
    // external-player tests play.
    model.setCategoryId("1");
    return model;
  }

  private void installPackage(String name) {
    PackageInfo info = new PackageInfo();
    info.packageName = name;
    // Registering the package info is enough for the package manager to report the app as
    // installed.
    shadowOf(app.getPackageManager()).installPackage(info);
  }

  private static <T extends View> T findList(View view, Class<T> kind) {
    // Only shown views match; the search goes depth first and returns the first hit, or null if
    // there is none.
    if (kind.isInstance(view) && view.isShown()) return kind.cast(view);
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        T found = findList(((ViewGroup) view).getChildAt(i), kind);
        if (found != null) return found;
      }
    }
    return null;
  }

  private static List<String> findTexts(View view) {
    List<String> texts = new ArrayList<>();
    // Empty texts are kept, in depth-first order, so callers can check with contains.
    if (view instanceof TextView) texts.add(((TextView) view).getText().toString());
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts.addAll(findTexts(((ViewGroup) view).getChildAt(i)));
    }
    return texts;
  }

  private static String findText(View view) {
    // Empty TextViews are skipped, so the result is the first non-empty text found depth first, or
    // null.
    if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
      return ((TextView) view).getText().toString();
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        String found = findText(((ViewGroup) view).getChildAt(i));
        if (found != null) return found;
      }
    }
    return null;
  }

  private static void idle() {
    // idleFor moves the looper clock ahead two seconds, so delayed posts due in that time run as
    // well as ones already queued.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
  }
}
