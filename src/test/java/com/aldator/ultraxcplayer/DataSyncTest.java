package com.aldator.ultraxcplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.database.Cursor;
import android.os.Looper;
import com.aldator.ultraxcplayer.activities.ImportActivity;
import com.aldator.ultraxcplayer.activities.ImportEPGActivity;
import com.aldator.ultraxcplayer.activities.NewDashboardActivity;
import com.aldator.ultraxcplayer.activities.SplashActivity;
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
import unnamed.StreamDatabase;

/** Data sync (issue 4): the panel import, the XMLTV guide, M3U playlists and the dashboard refresh. */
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
    // The stream database exists from the earlier runs (created once, as on the first start).
    StreamDatabase created = new StreamDatabase(app, "stream_databases.db", null, 3);
    created.getWritableDatabase();
    created.close();
  }

  @After
  public void tearDown() {
    server.stop();
  }

  /** Job 16: a day-old import sends the splash to ImportActivity, which fills the tables from the panel. */
  @Test
  public void importFromPanelFillsTablesAndOpensGuideImport() throws Exception {
    app.getSharedPreferences("preferenceHelper", Context.MODE_PRIVATE).edit()
        .putString("date", LocalDate.now().minusDays(1).toString()).commit();
    ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    Intent next = shadowOf(splash.get()).getNextStartedActivity();
    assertEquals(ImportActivity.class.getName(), next.getComponent().getClassName());

    Intent after = waitForNext(Robolectric.buildActivity(ImportActivity.class, next).setup().get());
    assertEquals(ImportEPGActivity.class.getName(), after.getComponent().getClassName());
    assertEquals("[Action, Comedy, Crime, Drama, News, Sports]", column("SELECT category_name FROM table_categories"));
    assertEquals("[Iron Circuit, Night Freight, The Quiet Harbor]", column("SELECT name FROM table_movies_stream"));
    assertEquals("[Flat Share, Harbor Precinct]", column("SELECT name FROM table_series_stream"));
    assertEquals("[Loop News, Loop Sport, Loop Weather]", column("SELECT name FROM table_live_stream"));
    assertTrue(prefs().getBoolean("liveDataApiStatus", false));
  }

  /** Job 17: ImportEPGActivity stores the panel's XMLTV guide and opens the dashboard. */
  @Test
  public void guideImportStoresProgrammesAndOpensDashboard() throws Exception {
    Intent after = waitForNext(Robolectric.buildActivity(ImportEPGActivity.class).setup().get());
    assertEquals(NewDashboardActivity.class.getName(), after.getComponent().getClassName());
    assertEquals("[loopnews.test, loopsport.test, loopweather.test]",
        column(app, "epg_databases.db", "SELECT DISTINCT channel_id FROM epg"));
    assertEquals("[Market Watch, Morning Brief, World Today]",
        column(app, "epg_databases.db", "SELECT DISTINCT title FROM epg WHERE channel_id='loopnews.test'"));
    assertTrue(prefs().getBoolean("epg_api_status", false));
  }

  private SharedPreferences prefs() {
    return app.getSharedPreferences("preferenceHelper", Context.MODE_PRIVATE);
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

  private static Intent waitForNext(android.app.Activity activity) throws InterruptedException {
    for (int i = 0; i < 200; i++) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
      Intent next = shadowOf(activity).getNextStartedActivity();
      if (next != null) return next;
      Thread.sleep(50);
    }
    return null;
  }
}
