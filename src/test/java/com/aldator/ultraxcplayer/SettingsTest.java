/*
 * Exercises the settings hub and each screen it opens by clicking their views, then checks the
 * values stored in AppPreferences or how other screens react. One hub instance per test lives in
 * the hub field and is laid out on demand. open() clicks the hub's tiles in order and reads each
 * started intent until one targets the wanted class, then builds and resumes that screen. Some
 * tests also build dashboards and pause/resume them to see a setting applied, fetch the remote
 * config from a short-lived PanelServer, or run a local HTTP server to capture a request header.
 */
package com.aldator.ultraxcplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.hardware.biometrics.BiometricManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.aldator.ultraxcplayer.activities.AboutActivity;
import com.aldator.ultraxcplayer.activities.AddedExternalPlayerActivity;
import com.aldator.ultraxcplayer.activities.AppLanguageActivity;
import com.aldator.ultraxcplayer.activities.BackUpActivity;
import com.aldator.ultraxcplayer.activities.CategoryActivity;
import com.aldator.ultraxcplayer.activities.ClearActivity;
import com.aldator.ultraxcplayer.activities.CustomizationSettingActivity;
import com.aldator.ultraxcplayer.activities.EPGSettingActivity;
import com.aldator.ultraxcplayer.activities.GeneralSettingActivity;
import com.aldator.ultraxcplayer.activities.NewDashboardActivity;
import com.aldator.ultraxcplayer.activities.NewSettingsActivity;
import com.aldator.ultraxcplayer.activities.ParentalControlActivity;
import com.aldator.ultraxcplayer.activities.PlayExternalPlayerActivity;
import com.aldator.ultraxcplayer.activities.PlayerSelectionActivity;
import com.aldator.ultraxcplayer.activities.PlayerSettingActivity;
import com.aldator.ultraxcplayer.activities.ShowExternalPlayerListActivity;
import com.aldator.ultraxcplayer.activities.SpeedTestActivity;
import com.aldator.ultraxcplayer.activities.StreamFormatActivity;
import com.aldator.ultraxcplayer.activities.StreamFragmentActivity;
import com.aldator.ultraxcplayer.activities.TimeFormatActivity;
import com.aldator.ultraxcplayer.models.CategoryModel;
import com.aldator.ultraxcplayer.models.StreamDataModel;
import com.aldator.ultraxcplayer.subs.SubActivity;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowDialog;
import stubs.server.PanelServer;
import unnamed.ActivityDashboardBinding;
import unnamed.AppPreferences;
import unnamed.AppProvider;
import unnamed.BrowserLauncher;
import unnamed.StreamDatabase;
import unnamed.StreamListFragment;
import unnamed.ViewUtils;

/** The settings hub and the screens it opens, each driven through its own views. */
@RunWith(AppRunner.class)
public class SettingsTest {

  /**
   * Created on first use by hubTiles and reused by every later clickTile and open call in the same
   * test, so started intents are always read from this one instance.
   */
  private NewSettingsActivity hub;

  private static void idle() {
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** The remote config fetched from the stand-in, as on the way into the app. */
  private static void fetchRemoteConfig() {
    // The property points the config fetch at this server. The finally clears it and stops the
    // server even when the fetch throws.
    PanelServer server = PanelServer.start(0);
    System.setProperty("uxp.config.url", server.baseUrl());
    try {
      Looping.fetchRemoteConfig();
    } finally {
      System.clearProperty("uxp.config.url");
      server.stop();
    }
  }

  /** The hub as the dashboard's settings entry starts it, laid out so its tiles exist. */
  private RecyclerView hubTiles() {
    // A 1920-wide, 4000-high layout is tall enough for the list to bind a view holder for every
    // tile, including the last one.
    if (hub == null) hub = Robolectric.buildActivity(NewSettingsActivity.class).setup().get();
    RecyclerView tiles = hub.findViewById(R.id.recyclerView);
    tiles.measure(0, 0);
    tiles.layout(0, 0, 1920, 4000);
    idle();
    return tiles;
  }

  /** Clicks the hub's tile at the position and returns the intent it starts. */
  private Intent clickTile(int position) {
    // Returns the next intent the hub started, or null if the tile started nothing.
    hubTiles().findViewHolderForAdapterPosition(position).itemView.performClick();
    idle();
    return shadowOf(hub).getNextStartedActivity();
  }

  /** Opens the screen from its hub tile, as the user does. */
  private <T extends Activity> T open(Class<T> screen) {
    // Tiles before the match are clicked too, and the intents they start are consumed and ignored.
    // The matching screen is built with setup() and then resume(). If no tile opens the class, the
    // AssertionError names it.
    RecyclerView tiles = hubTiles();
    for (int i = 0; i < tiles.getAdapter().getItemCount(); i++) {
      Intent next = clickTile(i);
      if (next != null && next.getComponent() != null
          && next.getComponent().getClassName().equals(screen.getName())) {
        T activity = Robolectric.buildActivity(screen, next).setup().resume().get();
        idle();
        return activity;
      }
    }
    throw new AssertionError("no hub tile opens " + screen.getSimpleName());
  }

  /**
   * Fails on a missing id before the test uses the view.
   */
  private static <V extends View> V view(Activity activity, int id) {
    V view = activity.findViewById(id);
    assertNotNull(view);
    return view;
  }

  @Test
  public void hubTilesOpenEachSettingsScreen() {
    List<Class<?>> expected = Arrays.asList(GeneralSettingActivity.class,
        CustomizationSettingActivity.class, EPGSettingActivity.class, StreamFormatActivity.class,
        TimeFormatActivity.class, ParentalControlActivity.class, AddedExternalPlayerActivity.class,
        PlayerSelectionActivity.class, PlayerSettingActivity.class, AppLanguageActivity.class,
        SpeedTestActivity.class, BackUpActivity.class, ClearActivity.class, SubActivity.class,
        AboutActivity.class);
    List<String> opened = new ArrayList<>();
    RecyclerView tiles = hubTiles();
    // Fifteen settings screens plus the help tile at the end make sixteen tiles.
    assertEquals(expected.size() + 1, tiles.getAdapter().getItemCount());
    // The tiles must open the screens in exactly the listed order.
    for (int i = 0; i < expected.size(); i++) {
      opened.add(clickTile(i).getComponent().getClassName());
    }
    List<String> names = new ArrayList<>();
    for (Class<?> c : expected) names.add(c.getName());
    assertEquals(names, opened);
    // The last tile, help, hands a mail to the chooser.
    assertEquals(Intent.ACTION_CHOOSER, clickTile(expected.size()).getAction());
  }

  @Test
  public void generalSettingsStoreSwitchesAndUserAgent() throws Exception {
    GeneralSettingActivity screen = open(GeneralSettingActivity.class);
    SwitchCompat counts = view(screen, R.id.switchHideItemCounts);
    // Hide item counts is off by default. One click stores hideItemCounts as true.
    assertFalse(counts.isChecked());
    counts.performClick();
    assertTrue(AppPreferences.getBoolean("hideItemCounts", false));
    EditText agent = view(screen, R.id.etUserAgent);
    // The user agent starts as "UXP". Saving an empty value sets an error on the field, while
    // "MyAgent/1.0" becomes the agent PlayerFactory reports.
    assertEquals("UXP", agent.getText().toString());
    agent.setText("");
    view(screen, R.id.buttonSaveUserAgent).performClick();
    assertNotNull(agent.getError());
    agent.setText("MyAgent/1.0");
    view(screen, R.id.buttonSaveUserAgent).performClick();
    assertEquals("MyAgent/1.0", unnamed.PlayerFactory.userAgent());
    // The M3U playlist download sends it too.
    String[] sent = new String[1];
    // A JDK HTTP server on loopback port 0 records the User-Agent header of the first request. It
    // answers 404 with length -1, meaning no body.
    com.sun.net.httpserver.HttpServer playlist =
        com.sun.net.httpserver.HttpServer.create(new java.net.InetSocketAddress("127.0.0.1", 0), 0);
    playlist.createContext("/", ex -> {
      sent[0] = ex.getRequestHeaders().getFirst("User-Agent");
      ex.sendResponseHeaders(404, -1);
      ex.close();
    });
    playlist.start();
    // The port is read after start. Pointing the stored url at this server makes the M3U import's
    // download land here.
    AppPreferences.editor.putString("url", "http://127.0.0.1:" + playlist.getAddress().getPort() + "/get.php").commit();
    Robolectric.buildActivity(com.aldator.ultraxcplayer.activities.ImportM3uActivity.class).setup();
    // The server is stopped once a header has been captured, before the assertion on its value.
    Looping.until(() -> sent[0] != null, 5_000, 40);
    playlist.stop(0);
    assertEquals("MyAgent/1.0", sent[0]);
  }

  @Test
  public void fingerprintLockIsOfferedOnlyWhenPaid() {
    SwitchCompat unpaid = view(open(GeneralSettingActivity.class), R.id.switchFingerprint);
    // Without lockLol the fingerprint switch is hidden.
    assertEquals(View.GONE, unpaid.getVisibility());
    AppPreferences.editor.putBoolean("lockLol", true).commit(); // a purchase was acknowledged
    ((ShadowBiometricManager) Shadow.extract(
        RuntimeEnvironment.getApplication().getSystemService(BiometricManager.class))).setCanAuthenticate(true);
    // With lockLol set and biometrics able to authenticate, a newly opened screen shows the switch
    // enabled, and a click stores appFingerprintLock.
    SwitchCompat paid = view(open(GeneralSettingActivity.class), R.id.switchFingerprint);
    assertEquals(View.VISIBLE, paid.getVisibility());
    assertTrue(paid.isEnabled());
    paid.performClick();
    assertTrue(AppPreferences.getBoolean("appFingerprintLock", false));
  }

  @Test
  public void dashboardMenuOpensTheHub() {
    NewDashboardActivity dashboard = Robolectric.buildActivity(NewDashboardActivity.class).setup().get();
    idle();
    // Intents started during the dashboard's setup are cleared, so the next one read comes from
    // the menu click.
    shadowOf(dashboard).clearNextStartedActivities();
    view(dashboard, R.id.menuSettings).performClick();
    assertEquals(NewSettingsActivity.class.getName(),
        shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
  }

  @Test
  public void customisationSwitchesChangeWhatTheDashboardOpens() {
    NewDashboardActivity dashboard = Robolectric.buildActivity(NewDashboardActivity.class).setup().get();
    idle();
    shadowOf(dashboard).clearNextStartedActivities();
    ((ActivityDashboardBinding) dashboard.getBinding()).movieCard.performClick();
    assertEquals(StreamFragmentActivity.class.getName(),
        shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
    CustomizationSettingActivity screen = open(CustomizationSettingActivity.class);
    ((SwitchCompat) view(screen, R.id.switchMovieType)).performClick();
    ((ActivityDashboardBinding) dashboard.getBinding()).movieCard.performClick();
    // The dashboard is neither rebuilt nor resumed, so switchMovieType takes effect at the moment
    // of the next click on the card.
    assertEquals(CategoryActivity.class.getName(),
        shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
    SwitchCompat hideAll = view(screen, R.id.switchHideAllLiveCat);
    // Hide-all-live-categories starts checked. One click stores false, and the default true in the
    // read shows the value was actually written.
    assertTrue(hideAll.isChecked());
    hideAll.performClick();
    assertFalse(AppPreferences.getBoolean("hideAllLiveCat", true));
    ((RadioButton) view(screen, R.id.radioLiveVertically)).performClick();
    // Choosing the vertical layout stores 2. The default 3 in the read shows the key was written.
    assertEquals(2, AppPreferences.preferences.getInt("liveDashboardView", 3));
    // Hide favourites drops that row from the live list's categories.
    ((SwitchCompat) view(screen, R.id.switchHideFavLive)).performClick();
    DashboardData.login();
    DashboardData.streams();
    Activity live = Robolectric.buildActivity(StreamFragmentActivity.class, new Intent().putExtra("type", "live")).setup().get();
    // Waits until the live list has rows, then reads the category titles. No favourites entry may
    // appear among them.
    DashboardData.idleUntil(() -> ((RecyclerView) live.findViewById(R.id.rvStreams)).getChildCount() > 0);
    assertEquals(Arrays.asList("All", "News", "Adult"), DashboardData.titles(live, R.id.rvCategories));
    // The switch labelled "Hide Live TV" is the one that hides the live card.
    ActivityController<NewDashboardActivity> home = Robolectric.buildActivity(NewDashboardActivity.class).setup();
    labelled(screen, "Hide Live TV").performClick();
    assertTrue(AppPreferences.getBoolean("hideLiveTv", false));
    home.pause().resume();
    assertEquals(View.GONE, ((ActivityDashboardBinding) home.get().getBinding()).liveCard.getVisibility());
    // The same labelled switch is clicked again to turn the setting back off, and after another
    // resume the card is visible.
    labelled(screen, "Hide Live TV").performClick(); // turned off again, the card is back
    home.pause().resume();
    assertEquals(View.VISIBLE, ((ActivityDashboardBinding) home.get().getBinding()).liveCard.getVisibility());
  }

  @Test
  public void epgSettingsStoreShiftAndCheckGuideUrl() throws Exception {
    AppProvider.appAuth = false;
    // With appAuth false the EPG URL row is hidden. The screen is opened again after the remote
    // config has been fetched.
    assertEquals(View.GONE, view(open(EPGSettingActivity.class), R.id.llEpgUrl).getVisibility());
    fetchRemoteConfig();
    EPGSettingActivity screen = open(EPGSettingActivity.class);
    Spinner shift = view(screen, R.id.spinnerTimeShift);
    // Position 12 is the selected default. Selecting 17 stores "+5" and a time offset of 5 ×
    // 3,600,000 = 18,000,000 ms. The spinner is measured, laid out and the looper idled so its
    // selection listener runs.
    assertEquals(12, shift.getSelectedItemPosition());
    shift.setSelection(17);
    shift.measure(0, 0);
    shift.layout(0, 0, 400, 100);
    idle();
    assertEquals("+5", AppPreferences.getString("epg_time_shift", "0"));
    assertEquals(5 * 3600000L, unnamed.AppUtils.getTimeOffset());

    ((RadioButton) view(screen, R.id.radioInternal)).performClick();
    // Choosing the internal guide stores external_epg false; the default true in the read shows it
    // was written.
    assertFalse(AppPreferences.preferences.getBoolean("external_epg", true));

    // The progress switch, on by default, keeps the progress bar on channel rows; off, the bar goes.
    SwitchCompat progress = (SwitchCompat) labelled(screen, "Show EPG progress");
    // A channel row is inflated on its own with a null first argument. After
    // setProgressVisible(false), its bar's visibility must follow the progress switch, both before
    // and after the switch is clicked.
    unnamed.ChannelViewHolder row = new unnamed.ChannelViewHolder(null,
        android.view.LayoutInflater.from(screen).inflate(R.layout.live_channel_item, null));
    row.setProgressVisible(false);
    assertEquals(progress.isChecked() ? View.VISIBLE : View.GONE, row.progressBar.getVisibility());
    progress.performClick();
    row.setProgressVisible(false);
    assertEquals(progress.isChecked() ? View.VISIBLE : View.GONE, row.progressBar.getVisibility());

    EditText url = view(screen, R.id.etEpgUrl);
    // An ftp address is not stored, an empty field gets an error, and an http address is saved as
    // epg_url.
    url.setText("ftp://127.0.0.1/guide.xml");
    view(screen, R.id.btnEpgUrl).performClick();
    assertEquals("", AppPreferences.getString("epg_url", ""));
    url.setText("");
    view(screen, R.id.btnEpgUrl).performClick();
    assertNotNull(url.getError());
    url.setText("http://127.0.0.1/guide.xml");
    view(screen, R.id.btnEpgUrl).performClick();
    assertEquals("http://127.0.0.1/guide.xml", AppPreferences.getString("epg_url", ""));
  }

  @Test
  public void streamFormatTurnsLiveUrlsIntoM3u8() {
    StreamFormatActivity screen = open(StreamFormatActivity.class);
    ((RadioButton) view(screen, R.id.radioM3u8)).performClick();
    // With M3U8 chosen, live URLs end in "/42.m3u8". With TS chosen, they end in "live///42.ts".
    assertTrue(BrowserLauncher.buildLiveStreamUrl("42").endsWith("/42.m3u8"));
    ((RadioButton) view(screen, R.id.radioTs)).performClick();
    assertTrue(BrowserLauncher.buildLiveStreamUrl("42").endsWith("live///42.ts"));
    // labelled requires exactly one view showing "Cast TS". Clicking it stores ".ts" as the cast
    // live format in place of the ".m3u8" default.
    labelled(screen, "Cast TS").performClick(); // the cast choices say they are for casting
    assertEquals(".ts", AppPreferences.getString("cast_live_format", ".m3u8"));
  }

  @Test
  public void timeFormatTurnsClockTo24Hours() {
    ActivityController<NewDashboardActivity> dashboard =
        Robolectric.buildActivity(NewDashboardActivity.class).setup();
    TextView clock = ((ActivityDashboardBinding) dashboard.get().getBinding()).includeMenu.timeText;
    // Before the change, the dashboard clock shows the 12-hour form, e.g. "03:30 PM".
    assertTrue(clock.getText().toString(), clock.getText().toString().toUpperCase().matches("\\d\\d:\\d\\d [AP]M"));
    TimeFormatActivity screen = open(TimeFormatActivity.class);
    ((RadioButton) view(screen, R.id.radio24)).performClick();
    // After the 24-hour choice and a pause/resume the clock drops the AM/PM suffix. Formatting
    // 15:30 on a fixed day must give "15:30".
    dashboard.pause().resume();
    assertTrue(clock.getText().toString().matches("\\d\\d:\\d\\d"));
    java.util.Calendar afternoon = java.util.Calendar.getInstance();
    afternoon.set(2026, 0, 1, 15, 30);
    assertEquals("15:30", ViewUtils.formatTime(afternoon.getTimeInMillis()));
  }

  @Test
  public void playerSettingsStoreSwitchesAndDecoder() {
    PlayerSettingActivity screen = open(PlayerSettingActivity.class);
    ((SwitchCompat) view(screen, R.id.switchOpenSles)).performClick();
    // Each control stores its own key: OpenSL ES off, cast redirection on, and software decoding
    // stored as decoder false.
    assertFalse(AppPreferences.preferences.getBoolean("OpenSLES", true));
    ((SwitchCompat) view(screen, R.id.switchCastRedirect)).performClick();
    assertTrue(AppPreferences.preferences.getBoolean("isRedirectionCastEnable", false));
    ((RadioButton) view(screen, R.id.radioSoftwareDecode)).performClick();
    assertFalse(AppPreferences.preferences.getBoolean("decoder", true));
    // Cast redirection is one setting, shown on the stream format screen too.
    assertTrue(((SwitchCompat) view(open(StreamFormatActivity.class), R.id.switchRedirect)).isChecked());
  }

  @Test
  public void languageIsStoredAndAppliedOnRestart() {
    ActivityController<NewDashboardActivity> dashboard =
        Robolectric.buildActivity(NewDashboardActivity.class).setup();
    AppLanguageActivity screen = open(AppLanguageActivity.class);
    RadioGroup group = view(screen, R.id.rgLanguage);
    // The language group has thirteen choices and the first is checked by default. The third
    // stores "fr" and sets the screen's languageChanged flag.
    assertEquals(13, group.getChildCount());
    assertTrue(((RadioButton) group.getChildAt(0)).isChecked());
    group.getChildAt(2).performClick(); // "fr"
    idle();
    assertEquals("fr", AppPreferences.getString("language", "en"));
    assertTrue(screen.languageChanged);
    // The dashboard applies the stored language when the user is back on it.
    Locale before = Locale.getDefault();
    // The dashboard built before the change must come back in French after pause/resume. The
    // finally puts back the JVM default locale, which applying the language may change.
    try {
      dashboard.pause().resume();
      assertEquals("fr", dashboard.get().getResources().getConfiguration().getLocales().get(0).getLanguage());
    } finally {
      Locale.setDefault(before);
    }
  }

  @Test
  public void playerSelectionSendsLiveStreamsToTheChosenPlayer() {
    PlayerSelectionActivity screen = open(PlayerSelectionActivity.class);
    // Each spinner is labelled with the streams it picks the player for.
    String[] labels = {"Live TV", "Movies", "Series", "Catch-up"};
    int[] spinners = {R.id.spinnerLive, R.id.spinnerMovie, R.id.spinnerSeries, R.id.spinnerCatchup};
    // Each label's labelFor must name the spinner it stands beside, in the order of the labels
    // array.
    for (int i = 0; i < 4; i++) assertEquals(labels[i], spinners[i], ((TextView) labelled(screen, labels[i])).getLabelFor());
    Spinner live = view(screen, R.id.spinnerLive);
    List<String> names = new ArrayList<>();
    for (int i = 0; i < live.getAdapter().getCount(); i++) names.add((String) live.getAdapter().getItem(i));
    assertEquals(Arrays.asList("Native Player", "MX Player", "VLC Player"), names);
    // The listener is called directly with position 2, so no spinner layout pass is needed. VLC's
    // package name is then stored for live streams.
    live.getOnItemSelectedListener().onItemSelected(live, null, 2, 2);
    assertEquals("org.videolan.vlc", AppPreferences.getString("live_player_package_name", ""));
    StreamDataModel channel = new StreamDataModel();
    channel.setStreamType("live");
    channel.setStreamId("42");
    // A live stream then goes to PlayExternalPlayerActivity, carrying the chosen player's package
    // and display name.
    BrowserLauncher.playStream(screen, channel, "7", "live");
    Intent play = shadowOf(screen).getNextStartedActivity();
    assertEquals(PlayExternalPlayerActivity.class.getName(), play.getComponent().getClassName());
    assertEquals("org.videolan.vlc", play.getStringExtra("package_name"));
    assertEquals("VLC Player", play.getStringExtra("app_name"));
  }

  @Test
  public void installedAppIsAddedAsExternalPlayer() throws Exception {
    ApplicationInfo app = new ApplicationInfo();
    app.packageName = "org.example.player";
    app.nonLocalizedLabel = "Sample Player";
    ResolveInfo launcher = new ResolveInfo();
    launcher.activityInfo = new ActivityInfo();
    launcher.activityInfo.packageName = app.packageName;
    launcher.activityInfo.name = "org.example.player.Main";
    launcher.activityInfo.applicationInfo = app;
    // Registers one launcher activity with the shadow package manager, so the installed-apps list
    // has "Sample Player" to offer.
    shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(
        new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), launcher);

    // Adding the app finishes the list screen.
    ShowExternalPlayerListActivity list = addPlayerFromList();
    assertTrue(list.isFinishing());
    // Back on the added players' screen, the list holds the new player; player selection offers it.
    AddedExternalPlayerActivity added = open(AddedExternalPlayerActivity.class);
    RecyclerView players = view(added, R.id.recyclerView);
    Looping.until(() -> players.getAdapter() != null, 5_000, 0);
    // The added players' list then holds exactly one entry, its progress bar is hidden, and the
    // live player spinner offers the new name.
    assertEquals(1, players.getAdapter().getItemCount());
    assertEquals(View.GONE, view(added, R.id.includeProgressBar).getVisibility()); // loaded: no spinner over the list
    Spinner live = view(open(PlayerSelectionActivity.class), R.id.spinnerLive);
    List<Object> choices = new ArrayList<>();
    for (int i = 0; i < live.getAdapter().getCount(); i++) choices.add(live.getAdapter().getItem(i));
    assertTrue(choices.contains("Sample Player"));
    // The same app a second time is refused: the list screen stays.
    assertFalse(addPlayerFromList().isFinishing());
  }

  /** Added players' screen -> installed apps -> "Sample Player" -> confirm; the list screen. */
  private ShowExternalPlayerListActivity addPlayerFromList() {
    AddedExternalPlayerActivity added = open(AddedExternalPlayerActivity.class);
    // llAddPlayer starts the installed-apps screen, which is built from the intent it started.
    view(added, R.id.llAddPlayer).performClick();
    Intent next = shadowOf(added).getNextStartedActivity();
    ShowExternalPlayerListActivity list =
        Robolectric.buildActivity(ShowExternalPlayerListActivity.class, next).setup().resume().get();
    RecyclerView apps = view(list, R.id.recyclerView);
    // The list is only searched once its adapter is set and a layout pass has bound the rows. The
    // row is chosen by the text of its TextViews.
    Looping.until(() -> apps.getAdapter() != null, 5_000, 0);
    apps.measure(0, 0);
    apps.layout(0, 0, 1080, 4000);
    View row = null;
    for (int i = 0; i < apps.getChildCount(); i++) {
      if (text(apps.getChildAt(i)).contains("Sample Player")) row = apps.getChildAt(i);
    }
    assertNotNull(row);
    row.performClick();
    idle();
    AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
    // The positive button confirms the choice. The wait for the list to finish is capped by
    // Looping.until.
    confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    Looping.until(list::isFinishing, 2_000, 0);
    return list;
  }

  /** The live tab's category rows of the parental screen, once loaded and laid out. */
  private static RecyclerView liveTab(ParentalControlActivity screen) {
    ViewPager pager = view(screen, R.id.viewPager);
    // The pager has four pages, and page 2 is selected and laid out. The live tab's list is found
    // through its fragment's type, not through its page index.
    assertEquals(4, pager.getAdapter().getCount());
    pager.setCurrentItem(2);
    pager.measure(0, 0);
    pager.layout(0, 0, 1080, 1920);
    idle();
    RecyclerView list = null;
    for (Fragment tab : screen.getSupportFragmentManager().getFragments()) {
      if (tab instanceof StreamListFragment && "live".equals(((StreamListFragment) tab).type)) {
        list = tab.requireView().findViewById(R.id.recyclerView);
      }
    }
    assertNotNull(list);
    // Idles up to 100 times for the list's adapter to be set, then lays the list out so its rows
    // are bound.
    for (int i = 0; i < 100 && list.getAdapter() == null; i++) {
      idle();
    }
    list.measure(0, 0);
    list.layout(0, 0, 1080, 1920);
    return list;
  }

  @Test
  public void parentalPinGuardsTheScreenAndLocksACategory() {
    StreamDatabase streams = DashboardData.database();
    ArrayList<CategoryModel> categories = new ArrayList<>();
    // Seeds two live categories with ids 7 and 8, which the parental screen's live tab then lists.
    for (String[] row : new String[][] {{"7", "News"}, {"8", "Kids"}}) {
      CategoryModel category = new CategoryModel();
      category.setCategoryId(row[0]);
      category.setCategoryName(row[1]);
      category.setCategoryType("live");
      categories.add(category);
    }
    streams.addCategories(categories, "live", false);

    ParentalControlActivity screen = open(ParentalControlActivity.class);
    Dialog pin = ShadowDialog.getLatestDialog();
    EditText password = pin.findViewById(R.id.etPwd);
    EditText confirm = pin.findViewById(R.id.etConfirmPass);
    assertEquals("Repeat the new PIN", String.valueOf(confirm.getHint())); // the second field says what it is for
    Button submit = pin.findViewById(R.id.buttonPositive);
    // With no PIN stored, the dialog asks for a new one twice. An empty submit marks the first
    // field. Mismatched 1234 and 4321 marks the second field and keeps the dialog open. A matching
    // pair closes it.
    submit.performClick();
    assertNotNull(password.getError());
    password.setText("1234");
    confirm.setText("4321");
    submit.performClick();
    assertNotNull(confirm.getError());
    assertTrue(pin.isShowing());
    confirm.setText("1234");
    submit.performClick();
    idle();
    assertFalse(pin.isShowing());

    RecyclerView list = liveTab(screen);
    // Both seeded categories appear. Clicking the row whose text contains "Kids" marks that
    // category locked.
    assertEquals(2, list.getAdapter().getItemCount());
    View kids = null;
    for (int i = 0; i < list.getChildCount(); i++) {
      if (text(list.getChildAt(i)).contains("Kids")) kids = list.getChildAt(i);
    }
    kids.performClick();
    idle();

    // The next time the screen opens, the stored PIN is asked for: a wrong one is refused.
    ParentalControlActivity again = open(ParentalControlActivity.class);
    Dialog unlock = ShadowDialog.getLatestDialog();
    // Once a PIN is stored, only one field is shown. 9999 keeps the dialog open and 1234 closes
    // it.
    assertEquals(View.GONE, unlock.findViewById(R.id.etConfirmPass).getVisibility());
    ((EditText) unlock.findViewById(R.id.etPwd)).setText("9999");
    unlock.findViewById(R.id.buttonPositive).performClick();
    assertTrue(unlock.isShowing());
    ((EditText) unlock.findViewById(R.id.etPwd)).setText("1234");
    unlock.findViewById(R.id.buttonPositive).performClick();
    assertFalse(unlock.isShowing());
    liveTab(again);
    // Reads the locked flags from the live fragment's items, not from the views. Only Kids may be
    // locked.
    List<String> locked = new ArrayList<>();
    for (Fragment tab : again.getSupportFragmentManager().getFragments()) {
      if (tab instanceof StreamListFragment && "live".equals(((StreamListFragment) tab).type)) {
        for (Object row : ((StreamListFragment) tab).items) {
          if (((CategoryModel) row).getLocked()) locked.add(((CategoryModel) row).getCategoryName());
        }
      }
    }
    assertEquals(Arrays.asList("Kids"), locked);
  }

  @Test
  public void parentalFingerprintPromptOnlyWhenPaid() {
    ((ShadowBiometricManager) Shadow.extract(
        RuntimeEnvironment.getApplication().getSystemService(BiometricManager.class))).setCanAuthenticate(true);
    ParentalControlActivity unpaid = open(ParentalControlActivity.class);
    // Even with biometrics available, the biometric prompt fragment must not be added while
    // lockLol is unset.
    assertNull(unpaid.getSupportFragmentManager().findFragmentByTag("androidx.biometric.BiometricFragment"));
    AppPreferences.editor.putBoolean("lockLol", true).commit(); // a purchase was acknowledged
    // With lockLol set, a newly opened screen reports fingerprintAvailable and adds the prompt
    // fragment.
    ParentalControlActivity paid = open(ParentalControlActivity.class);
    assertTrue(paid.fingerprintAvailable);
    assertNotNull(paid.getSupportFragmentManager().findFragmentByTag("androidx.biometric.BiometricFragment"));
  }

  /** The one view of the screen showing this label. */
  private static View labelled(Activity activity, String label) {
    ArrayList<View> found = new ArrayList<>();
    // Searches the whole window by visible text. The assertion requires exactly one hit, so an
    // ambiguous label fails the test rather than picking one.
    activity.getWindow().getDecorView().findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT);
    assertEquals(label, 1, found.size());
    return found.get(0);
  }

  private static String text(View view) {
    // Depth-first, each TextView's text followed by '|'. A row holding TextViews "Kids" and "12"
    // yields "Kids|12|", which callers search with contains.
    StringBuilder out = new StringBuilder();
    if (view instanceof TextView) out.append(((TextView) view).getText()).append('|');
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.append(text(((ViewGroup) view).getChildAt(i)));
    }
    return out.toString();
  }
}
