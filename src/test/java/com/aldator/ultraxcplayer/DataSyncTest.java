package com.aldator.ultraxcplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.widget.TextView;
import com.aldator.ultraxcplayer.activities.ImportActivity;
import com.aldator.ultraxcplayer.activities.ImportEPGActivity;
import com.aldator.ultraxcplayer.activities.ImportM3uActivity;
import com.aldator.ultraxcplayer.activities.NewDashboardActivity;
import com.aldator.ultraxcplayer.activities.SplashActivity;
import com.aldator.ultraxcplayer.models.StreamDataModel;
import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import stubs.server.PanelServer;
import unnamed.ActivityDashboardBinding;
import unnamed.ContentViewModel;
import unnamed.ImportBinding;
import unnamed.PlaylistParser;
import unnamed.ProgressListener;

/** Data sync: the panel import, the XMLTV guide, M3U playlists and the dashboard refresh. */
@RunWith(AppRunner.class)
public class DataSyncTest {
  private PanelServer server;
  private Application app;

  @Before
  public void setUp() {
    server = PanelServer.start(0);
    app = RuntimeEnvironment.getApplication();
    app.getSharedPreferences("myPreference", Context.MODE_PRIVATE).edit()
        .putString("url", server.baseUrl()).putString("username", "demo")
        .putString("password", "demo123").putString("userId", "1").commit();
    DashboardData.database().close();
  }

  @After
  public void tearDown() {
    server.stop();
  }

  /** A day-old import sends the splash to ImportActivity, which fills the tables from the panel. */
  @Test
  public void importFromPanelFillsTablesAndOpensGuideImport() throws Exception {
    // A database file of an older version (1) is rebuilt in the current schema when opened, so the import fills it.
    app.deleteDatabase("stream_databases.db");
    SQLiteDatabase old = app.openOrCreateDatabase("stream_databases.db", Context.MODE_PRIVATE, null);
    old.execSQL("CREATE TABLE table_categories(category_id TEXT ,category_name TEXT )");
    old.setVersion(1);
    old.close();
    DashboardData.database().close();
    app.getSharedPreferences("preferenceHelper", Context.MODE_PRIVATE).edit()
        .putString("date", LocalDate.now().minusDays(1).toString()).commit();
    ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    Intent next = shadowOf(splash.get()).getNextStartedActivity();
    assertEquals(ImportActivity.class.getName(), next.getComponent().getClassName());

    Intent after = waitForNext(Robolectric.buildActivity(ImportActivity.class, next).setup().get());
    assertEquals(ImportEPGActivity.class.getName(), after.getComponent().getClassName());
    assertEquals(app.getString(R.string.Refreshed), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    assertRows("[Action, Comedy, Crime, Drama, News, Sports]", "SELECT category_name FROM table_categories");
    assertRows("[Iron Circuit, Night Freight, The Quiet Harbor]", "SELECT name FROM table_movies_stream");
    assertRows("[Iron Circuit, Night Freight, The Quiet Harbor]", "SELECT name FROM table_back_drop"); // the last one too
    assertRows("[Flat Share, Harbor Precinct]", "SELECT name FROM table_series_stream");
    assertRows("[Loop News, Loop Sport, Loop Weather]", "SELECT name FROM table_live_stream");
    assertTrue(prefs().getBoolean("liveDataApiStatus", false));
    // A paid user's import (the three types at once) keeps its stage flags and update times where the dashboard reads them.
    unnamed.DeviceUtils.resetLoginState();
    unnamed.DeviceUtils.resetLoginCache();
    prefs().edit().putBoolean("lockLol", true).commit();
    runImport();
    assertTrue(prefs().getBoolean("movieDataApiStatus", false) && !prefs().getString("movieUpdateDateTime", "").isEmpty());
  }

  /** ImportEPGActivity stores the panel's XMLTV guide (a title with "&" whole) and opens the dashboard. */
  @Test
  public void guideImportStoresProgrammesAndOpensDashboard() throws Exception {
    server.stop();
    java.nio.file.Path data = java.nio.file.Files.createTempFile("panel-data", ".json");
    java.nio.file.Files.writeString(data, java.nio.file.Files.readString(java.nio.file.Paths.get(
        "stubs/server/panel-data.json")).replace("\"World Today\"", "\"World & Weather\""));
    server = PanelServer.start(0, data.toString());
    app.getSharedPreferences("myPreference", Context.MODE_PRIVATE).edit().putString("url", server.baseUrl()).commit();
    Intent after = waitForNext(Robolectric.buildActivity(ImportEPGActivity.class).setup().get());
    assertEquals(NewDashboardActivity.class.getName(), after.getComponent().getClassName());
    assertEquals("[loopnews.test, loopsport.test, loopweather.test]",
        column(app, "epg_databases.db", "SELECT DISTINCT channel_id FROM epg"));
    assertEquals("[Market Watch, Morning Brief, World & Weather]",
        column(app, "epg_databases.db", "SELECT DISTINCT title FROM epg WHERE channel_id='loopnews.test'"));
    assertTrue(prefs().getBoolean("epg_api_status", false));
  }

  /**
   * The M3U log-in's import screen downloads the playlist and opens the dashboard; the
   * parser reads each entry's group (category id = Base64 of it), logo and type from its path.
   */
  @Test
  public void m3uImportParsesPlaylistAndOpensDashboard() throws Exception {
    String url = server.baseUrl() + "get.php?username=demo&password=demo123&type=m3u_plus";
    prefs().edit().putString("login_type", "xtream code m3u").putString("url", url).commit();
    ImportM3uActivity activity = Robolectric.buildActivity(ImportM3uActivity.class).setup().get();
    Intent after = waitForNext(activity);
    assertEquals(NewDashboardActivity.class.getName(), after.getComponent().getClassName());
    assertEquals(null, shadowOf(activity).getNextStartedActivity());

    ContentViewModel model = (ContentViewModel) activity.viewModel.getValue();
    String playlist = new String(new java.net.URL(url).openStream().readAllBytes(), "UTF-8");
    List<String> entries = new ArrayList<>();
    for (Object item : PlaylistParser.parsePlaylist(playlist, new ProgressListener(model, 0))) {
      StreamDataModel stream = (StreamDataModel) item;
      entries.add(stream.getStreamType() + "|" + stream.getName() + "|" + stream.getCategoryName() + "|"
          + stream.getCategoryId() + "|" + stream.getStreamIcon().substring(server.baseUrl().length()));
    }
    assertEquals(13, entries.size());
    assertEquals("live|Loop Sport|Sports|U3BvcnRz|img/loop-sport.png", entries.get(1));
    assertEquals("movie|Iron Circuit|Action|QWN0aW9u|img/iron-circuit.png", entries.get(4));
    assertEquals("series|Flat Share S02 E01|Comedy|Q29tZWR5|img/flat-share.png", entries.get(11));
    // Each entry's group is stored as a category of its type, so the lists show the playlist's groups.
    assertRows("[live:News, live:Sports, movie:Action, movie:Drama, series:Comedy, series:Crime]",
        "SELECT category_type || ':' || category_name FROM table_categories ORDER BY 1");

    // A playlist the server refuses (403, disabled account) ends on the screen's unable-to-load answer.
    prefs().edit().putString("url", url.replace("demo&password=demo123", "blocked&password=blocked123")).commit();
    TextView status = ((ImportBinding) Robolectric.buildActivity(ImportM3uActivity.class).setup().get().getBinding()).statusText;
    String unable = app.getString(R.string.unable_load_file);
    Looping.until(() -> unable.equals(status.getText().toString()), 10_000, 40);
    assertEquals(unable, status.getText().toString());
  }

  /** Tapping the movies update text on the dashboard fetches the movies again. */
  @Test
  public void dashboardRefreshFetchesMoviesAgain() throws Exception {
    SharedPreferences.Editor done = prefs().edit();
    for (String flag : new String[] {"movieCategoryApiStatus", "movieDataApiStatus", "seriesCategoryApiStatus",
        "seriesDataApiStatus", "liveCategoryApiStatus", "liveDataApiStatus", "backdropApiStatus", "epg_api_status"}) {
      done.putBoolean(flag, true);
    }
    done.putString("movieUpdateDateTime", "").commit();
    NewDashboardActivity activity = Robolectric.buildActivity(NewDashboardActivity.class).setup().get();
    TextView update = ((ActivityDashboardBinding) activity.getBinding()).movieUpdateText;
    String before = update.getText().toString();
    update.performClick();
    Looping.until(() -> !prefs().getString("movieUpdateDateTime", "").isEmpty(), 15_000, 40);
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    assertEquals("", before);
    // The card shows the new update time in place of "Refreshing".
    String shown = update.getText().toString();
    assertTrue(shown, !shown.isEmpty() && !shown.equals(activity.getString(R.string.refreshing)));
    assertTrue(prefs().getBoolean("movieDataApiStatus", false));
    assertRows("[Iron Circuit, Night Freight, The Quiet Harbor]", "SELECT name FROM table_movies_stream");
    assertRows("[Action, Drama]", "SELECT category_name FROM table_categories WHERE category_type='movie'");
  }

  /**
   * A refused request leaves its stage unfinished while the chain still ends; the next import
   * starts over from the first unfinished stage.
   */
  @Test
  public void failedStagesStayUnfinishedAndAreRetried() throws Exception {
    app.getSharedPreferences("myPreference", Context.MODE_PRIVATE).edit().putString("username", "blocked").commit();
    assertEquals(ImportEPGActivity.class.getName(), runImport().getComponent().getClassName());
    assertRows("[]", "SELECT name FROM table_movies_stream");
    assertTrue(!prefs().getBoolean("movieCategoryApiStatus", true) && !prefs().getBoolean("movieDataApiStatus", true));

    app.getSharedPreferences("myPreference", Context.MODE_PRIVATE).edit().putString("username", "demo").commit();
    assertEquals(ImportEPGActivity.class.getName(), runImport().getComponent().getClassName());
    assertRows("[Iron Circuit, Night Freight, The Quiet Harbor]", "SELECT name FROM table_movies_stream");
    assertTrue(prefs().getBoolean("movieDataApiStatus", false));
  }

  /** With live TV hidden the import skips both live stages. */
  @Test
  public void hiddenLiveTvSkipsLiveStages() throws Exception {
    prefs().edit().putBoolean("hideLiveTv", true).commit();
    assertEquals(ImportEPGActivity.class.getName(), runImport().getComponent().getClassName());
    assertRows("[Flat Share, Harbor Precinct]", "SELECT name FROM table_series_stream");
    assertRows("[]", "SELECT name FROM table_live_stream");
    assertTrue(!prefs().getBoolean("liveCategoryApiStatus", false) && !prefs().getBoolean("liveDataApiStatus", false));
  }

  /** Only #EXTINF entries become streams: a bare URL line before them is no entry; each is named by its title. */
  @Test
  public void playlistLinesWithoutExtinfAreNoEntries() throws Exception {
    ContentViewModel model = (ContentViewModel)
        Robolectric.buildActivity(ImportActivity.class).create().get().getImportViewModel();
    String playlist = "#EXTM3U\nhttp://127.0.0.1/live/u/p/1.ts\n"
        + "#EXTINF:-1 tvg-logo=\"http://127.0.0.1/n.png\" group-title=\"News\",Two\nhttp://127.0.0.1/live/u/p/2.ts\n";
    List<?> streams = PlaylistParser.parsePlaylist(playlist, new ProgressListener(model, 0));
    assertEquals(1, streams.size());
    assertEquals("Two", ((StreamDataModel) streams.get(0)).getName());
    // An entry without attributes is named from the comma after its duration.
    streams = PlaylistParser.parsePlaylist("#EXTINF:0,Three\nhttp://127.0.0.1/live/u/p/3.ts\n", new ProgressListener(model, 0));
    assertEquals("Three", ((StreamDataModel) streams.get(0)).getName());
  }

  private Intent runImport() {
    return waitForNext(Robolectric.buildActivity(ImportActivity.class).setup().get());
  }

  private SharedPreferences prefs() {
    return app.getSharedPreferences("preferenceHelper", Context.MODE_PRIVATE);
  }

  /** The stores run beside the next request, so rows may land shortly after the screen moves on. */
  private void assertRows(String expected, String sql) throws InterruptedException {
    for (int i = 0; i < 50; i++) {
      try {
        if (expected.equals(column(sql))) return;
      } catch (android.database.sqlite.SQLiteException busy) {
        // the app's connection is still writing
      }
      Thread.sleep(100);
    }
    assertEquals(expected, column(sql));
  }

  private String column(String sql) {
    return column(app, "stream_databases.db", sql);
  }

  private static String column(Context context, String db, String sql) {
    List<String> values = new ArrayList<>();
    try (SQLiteDatabase database = SQLiteDatabase.openDatabase(context.getDatabasePath(db).getPath(), null, 0);
        Cursor cursor = database.rawQuery(sql, null)) {
      while (cursor.moveToNext()) values.add(cursor.getString(0));
    }
    Collections.sort(values);
    return values.toString();
  }

  private static Intent waitForNext(android.app.Activity activity) {
    Looping.until(() -> shadowOf(activity).peekNextStartedActivity() != null, 30_000, 40);
    return shadowOf(activity).getNextStartedActivity();
  }
}
