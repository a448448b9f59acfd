/*
 * Tests for backing up and restoring app data, clearing data and the speed test, each run under
 * AppRunner. Each test seeds the app's databases and AppPreferences.preferences directly, reaches
 * a screen through BackupToolsSteps.fromHub or start, then drives it by clicking views and
 * answering its activity requests with shadow results. Background work is awaited with until,
 * which runs the main looper up to 20 s, and idle. The backup and speed tests point
 * ConfigServer.PROPERTY or SpeedTestThread.PROPERTY at a local PanelServer, then stop the server
 * and clear the property.
 */
package com.aldator.ultraxcplayer;

import static com.aldator.ultraxcplayer.BackupToolsSteps.fromHub;
import static com.aldator.ultraxcplayer.BackupToolsSteps.idle;
import static com.aldator.ultraxcplayer.BackupToolsSteps.start;
import static com.aldator.ultraxcplayer.BackupToolsSteps.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import com.aldator.ultraxcplayer.activities.BackUpActivity;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.app.AlertDialog;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.aldator.ultraxcplayer.activities.ClearActivity;
import com.aldator.ultraxcplayer.activities.SpeedTestActivity;
import org.robolectric.shadows.ShadowDialog;
import stubs.server.PanelServer;
import com.aldator.ultraxcplayer.activities.MultiUserActivity;
import unnamed.ConfigServer;
import unnamed.MultiUserBinding;
import unnamed.AppPreferences;
import unnamed.ClearBinding;
import unnamed.SpeedTestBinding;
import unnamed.SpeedTestThread;
import unnamed.RecentWatchDatabase;
import unnamed.ParentalControlDbHelper;
import unnamed.BackUpBinding;
import unnamed.ExternalPlayerDataBase;
import unnamed.MoreFeatureType;
import unnamed.MultiUserDatabase;

/** Back up and restore, clear data, speed test. */
@RunWith(AppRunner.class)
public class BackupToolsTest {

  /**
   * Every database helper below is built on this application, so the tests seed and read the same
   * files the screens open.
   */
  private final Application app = RuntimeEnvironment.getApplication();

  @Test
  public void backupFromTheHubIsRestoredIntoAnEmptiedApp() throws Exception {
    // One external player row; after the table is emptied, the restore must bring this exact
    // app_name back from the file.
    SQLiteDatabase players = new ExternalPlayerDataBase(app).getWritableDatabase();
    ContentValues row = new ContentValues();
    row.put("app_name", "VLC");
    row.put("package_name", "org.videolan.vlc");
    players.insert("table_external_player", null, row);
    SQLiteDatabase profiles = new MultiUserDatabase(app).getWritableDatabase();
    ContentValues profile = new ContentValues();
    profile.put("name", "Home");
    profile.put("username", "demo");
    profile.put("password", "demo123");
    profile.put("url", "http://127.0.0.1:8085/");
    profile.put("type", "xtream code api");
    profiles.insert("multi_users", null, profile);
    // commit writes synchronously, so the value is stored before the backup reads it; later it is
    // overwritten so the restore can be seen putting it back.
    AppPreferences.preferences.edit().putString("time_format", "HH:mm").commit();
    // A favourite for user 1; Favourites stays unticked on both backup and restore, so the table
    // must still hold exactly this one row at the end.
    SQLiteDatabase streams = DashboardData.database().getWritableDatabase();
    ContentValues favourite = new ContentValues();
    favourite.put("userid", "1");
    favourite.put("stream_type", "movie");
    favourite.put("stream_id", "7");
    streams.insert("table_favorite", null, favourite);
    // A radio station in a playlist, stored as the app stores it: a live row and a radio row.
    DashboardData.stream(streams, "table_playlist_stream", "104", "Radio One", "live", "-6", "0");
    // Two rows for one station; after the restore the table must hold exactly 2, so the station is
    // neither doubled nor lost.
    DashboardData.stream(streams, "table_playlist_stream", "104", "Radio One", "radio", "-6", "0");
    shadowOf(app).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE);

    // The hub's Backup tile, the file tile (CREATE_DOCUMENT), the picked document.
    Intent backUp = fromHub(MoreFeatureType.Backup);
    // The intent is kept and reused below to open a second backup screen.
    assertEquals("BackUp", backUp.getAction());
    BackUpActivity screen = start(BackUpActivity.class, backUp).get();
    // Unticking Favourites must leave table_favorite out of the written file, which the has check
    // below proves.
    untick((BackUpBinding) screen.getBinding(), "Favourites");
    ((BackUpBinding) screen.getBinding()).fileSelector.performClick();
    ShadowActivity shadow = shadowOf(screen);
    // Takes the document request the file tile made; receiveResult answers it with the picked
    // file.
    Intent create = shadow.getNextStartedActivityForResult().intent;
    assertEquals(Intent.ACTION_CREATE_DOCUMENT, create.getAction());
    // The suggested name must start with backup and end in .dev.
    assertTrue(create.getStringExtra(Intent.EXTRA_TITLE).matches("backup.*\\.dev"));
    File file = new File(app.getFilesDir(), "backup.dev");
    // An empty file is created first; the screen then writes the backup into its file URI.
    file.createNewFile();
    Uri uri = Uri.fromFile(file);
    shadow.receiveResult(create, Activity.RESULT_OK, new Intent().setData(uri));
    // Both conditions are awaited: a non-empty file alone could still be mid-write, and the view
    // model's true marks the backup as finished.
    until(() -> file.length() > 0 && Boolean.TRUE.equals(screen.getViewModel().resultLiveData.getValue()));
    JSONObject backup = new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
    assertEquals("HH:mm", backup.getJSONObject("settings").getString("time_format"));
    assertEquals("VLC", backup.getJSONArray("table_external_player").getJSONObject(0).getString("app_name"));
    assertFalse(backup.has("table_favorite"));

    // Empty the app, then restore through the screen in restore mode.
    players.delete("table_external_player", null, null);
    profiles.delete("multi_users", null, null);
    // A different format, so the restored value can be told apart from what is stored now.
    AppPreferences.preferences.edit().putString("time_format", "hh:mm a").commit();
    // The profile screen's restore button opens the backup screen in restore mode.
    PanelServer config = PanelServer.start(0);
    System.setProperty(ConfigServer.PROPERTY, config.baseUrl());
    shadowOf(app.getPackageManager())
        .setInstallSourceInfo(app.getPackageName(), "com.android.vending", "com.android.vending");
    MultiUserActivity profileScreen = start(MultiUserActivity.class, null).get();
    assertEquals("Restore", ((MultiUserBinding) profileScreen.getBinding()).floatingButton.getContentDescription().toString());
    ((MultiUserBinding) profileScreen.getBinding()).floatingButton.performClick();
    Intent restoreIntent = shadowOf(profileScreen).getNextStartedActivityForResult().intent;
    // The profile screen starts the backup screen for a result with action restore, which puts it
    // in restore mode.
    assertEquals("restore", restoreIntent.getAction());
    BackUpActivity restore = start(BackUpActivity.class, restoreIntent).get();
    ((BackUpBinding) restore.getBinding()).fileSelector.performClick();
    ShadowActivity shadow2 = shadowOf(restore);
    Intent pick = shadow2.getNextStartedActivityForResult().intent;
    // In restore mode the file tile asks for an existing document instead of creating one.
    assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
    shadow2.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(uri));
    // Unticked again so the restore leaves favourites as they are, whatever the file holds.
    untick((BackUpBinding) restore.getBinding(), "Favourites");
    ((View) ((BackUpBinding) restore.getBinding()).buttons.btnAction).performClick();
    // A successful restore finishes the screen with RESULT_OK.
    until(restore::isFinishing);
    assertEquals(Activity.RESULT_OK, shadow2.getResultCode());
    try (Cursor c = players.query("table_external_player", new String[] {"app_name"}, null, null, null, null, null)) {
      assertTrue(c.moveToFirst());
      assertEquals("VLC", c.getString(0));
    }
    try (Cursor c = profiles.query("multi_users", new String[] {"name"}, null, null, null, null, null)) {
      assertTrue(c.moveToFirst());
      assertEquals("Home", c.getString(0));
    }
    assertEquals("HH:mm", AppPreferences.preferences.getString("time_format", null));
    // The unticked favourites are left as they were; the playlist's radio station comes back once.
    assertEquals(1, DashboardData.count("table_favorite"));
    assertEquals(2, DashboardData.count("table_playlist_stream"));
    // Back on the profile screen, the list shows the restored profile.
    shadowOf(profileScreen).receiveResult(restoreIntent, Activity.RESULT_OK, new Intent());
    until(() -> profileScreen.users != null && profileScreen.users.size() == 1);
    assertEquals(1, profileScreen.users.size());

    // A backup made with no profile row saved (the log-in in preferences only) restores too.
    profiles.delete("multi_users", null, null);
    // With multi_users emptied, this backup carries the log-in from preferences only.
    BackUpActivity again = start(BackUpActivity.class, backUp).get();
    ((BackUpBinding) again.getBinding()).fileSelector.performClick();
    File noProfile = new File(app.getFilesDir(), "no-profile.dev");
    noProfile.createNewFile();
    Uri noProfileUri = Uri.fromFile(noProfile);
    shadowOf(again).receiveResult(shadowOf(again).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
        new Intent().setData(noProfileUri));
    // Only a non-empty file is awaited here before the file is used for the restore.
    until(() -> noProfile.length() > 0);
    BackUpActivity restore2 = start(BackUpActivity.class, restoreIntent).get();
    ((BackUpBinding) restore2.getBinding()).fileSelector.performClick();
    shadowOf(restore2).receiveResult(shadowOf(restore2).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
        new Intent().setData(noProfileUri));
    ((View) ((BackUpBinding) restore2.getBinding()).buttons.btnAction).performClick();
    // Waits for any result, then requires true, so a failed restore fails the assertion instead of
    // timing out.
    until(() -> restore2.getViewModel().resultLiveData.getValue() != null);
    assertEquals(Boolean.TRUE, restore2.getViewModel().resultLiveData.getValue());
    config.stop();
    System.clearProperty(ConfigServer.PROPERTY);
  }

  /** Unticks the backup screen's box that bears this label. */
  private static void untick(BackUpBinding binding, String label) {
    // Only these six boxes are searched; a label on none of them leaves every box as it was,
    // without an error.
    for (CheckBox box : new CheckBox[] {binding.cbChannels, binding.cbMovies, binding.cbSeries, binding.cbSettings,
        binding.cbEpg, binding.cbPlaylists}) {
      if (box.getText().toString().equals(label)) box.setChecked(false);
    }
  }

  @Test
  public void eachClearActionEmptiesWhatItNamesAndNothingElse() throws Exception {
    // The current user id matches the userid the seeded rows carry.
    AppPreferences.preferences.edit().putString("userId", "1").commit();
    SQLiteDatabase db = DashboardData.database().getWritableDatabase();
    // Creates the recent-watch table in the dashboard database, so both tables the clear screen
    // empties sit in one database.
    new RecentWatchDatabase(app, new ParentalControlDbHelper(app, "stream_databases.db", null, 3)).onCreate(db);
    // One movie and one live row in each table; clearing movie history and movie favourites must
    // leave only the live row in each.
    for (String type : new String[] {"movie", "live"}) {
      ContentValues row = new ContentValues();
      row.put("userid", "1");
      row.put("stream_type", type);
      row.put("stream_id", "7");
      row.put("name", type + " seven");
      db.insert("table_favorite", null, row);
      db.insert("table_recent_watches", null, row);
    }
    // The image cache keeps its files in a folder of the cache directory.
    File cached = new File(app.getCacheDir(), "image_manager_disk_cache/poster.jpg");
    cached.getParentFile().mkdirs();
    // 20480 bytes is 20 KiB, so the cache label's first number must be at least 20, for example 20
    // Kb.
    Files.write(cached.toPath(), new byte[20480]);
    ClearActivity screen = start(ClearActivity.class, fromHub(MoreFeatureType.ClearData)).get();
    ClearBinding binding = (ClearBinding) screen.getBinding();
    String size = binding.tvCacheSize.getText().toString();
    // The label is split on spaces and its first word parsed as the size.
    assertTrue(size, Integer.parseInt(size.split(" ")[0]) >= 20);

    // Row 1 deletes the movie watch history, row 4 the movie favourites (each after its confirm dialog),
    // tapped on the row's Delete button.
    RecyclerView list = binding.recyclerView;
    // Adapter positions 0 and 3 are the first and fourth rows.
    for (int position : new int[] {0, 3}) {
      // Measure and layout are repeated on each pass so view holders exist for the position even
      // after the list changed.
      list.measure(0, 0);
      list.layout(0, 0, 1000, 2000);
      View row = list.findViewHolderForAdapterPosition(position).itemView;
      View delete = row.findViewById(R.id.buttonDelete);
      for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
        // A down and up touch on the row, one pixel inside the Delete button's left and top edges,
        // which are relative to the button's parent.
        row.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, delete.getLeft() + 1, delete.getTop() + 1, 0));
      }
      idle(0);
      ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
      idle(0);
    }
    for (String table : new String[] {"table_recent_watches", "table_favorite"}) {
      try (Cursor c = db.query(table, new String[] {"stream_type"}, null, null, null, null, null)) {
        // Exactly one row is left in each table and it is the live one.
        assertEquals(table, 1, c.getCount());
        assertTrue(c.moveToFirst());
        assertEquals("live", c.getString(0));
      }
    }

    binding.btnClearCache.performClick();
    idle(0);
    assertFalse(cached.exists());
    // After clearing, the label must read 0 Kb, proving the size was measured again.
    assertTrue(binding.tvCacheSize.getText().toString(), binding.tvCacheSize.getText().toString().startsWith("0 Kb"));
  }

  @Test
  public void speedTestMeasuresTheStandInsTransfers() throws Exception {
    PanelServer server = PanelServer.start(0);
    // The speed test thread takes its server base URL from this property; finally clears it and
    // stops the server.
    System.setProperty(SpeedTestThread.PROPERTY, server.baseUrl());
    try {
      SpeedTestActivity screen = start(SpeedTestActivity.class, fromHub(MoreFeatureType.SpeedTest)).get();
      SpeedTestBinding binding = (SpeedTestBinding) screen.getBinding();
      long began = System.nanoTime();
      binding.startButton.performClick();
      // Disabled marks the run's start and enabled again its end; the time from the click spans
      // the whole run.
      until(() -> !binding.btnStart.isEnabled());
      until(binding.btnStart::isEnabled);
      double seconds = (System.nanoTime() - began) / 1e9;
      // The nearest of the list's servers (Amsterdam, beside the client) is named in the title.
      assertTrue(((TextView) binding.toolbar.titleText).getText().toString().contains("Amsterdam"));
      // Last shown is the upload: 8 blocks of 1 MiB sent within the run, so at least 8 MiB over its time.
      double upload = Double.parseDouble(binding.speedText.getText().toString().replace(" Mbps", ""));
      // 8 blocks of 1048576 bytes are 67108864 bits, 67.108864 Mb; over a 4 s run the upload must
      // show at least about 16.78 Mbps, since the upload took no longer than the whole run.
      assertTrue(upload + " Mbps", upload >= 8 * 1048576 * 8 / 1e6 / seconds);
      // Over 100 Mbps the needle stands at the gauge's end, 240 degrees.
      assertEquals(240, SpeedTestActivity.toGaugeAngle(150));
      // A server list that came back empty is told with a message; the speed test's thread ends without a crash.
      Throwable[] crash = new Throwable[1];
      // The previous default handler is kept and a recording one installed; it is restored before
      // the assertion so a failure does not leave it in place.
      Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
      Thread.setDefaultUncaughtExceptionHandler((t, e) -> crash[0] = e);
      // Emptying both lists leaves the thread no server to test.
      screen.speedTestThread.serverUrls.clear();
      screen.speedTestThread.serverDetails.clear();
      binding.startButton.performClick();
      until(binding.btnStart::isEnabled);
      // The looper keeps running after the button is enabled again, so a late exception on the
      // thread still reaches the recording handler.
      Looping.settle(500, 20);
      Thread.setDefaultUncaughtExceptionHandler(handler);
      assertEquals(null, crash[0]);
    } finally {
      server.stop();
      System.clearProperty(SpeedTestThread.PROPERTY);
    }
  }

  @Test
  public void aCancelledPickOrAFileThatIsNoBackupRestoresNothing() throws Exception {
    SQLiteDatabase profiles = new MultiUserDatabase(app).getWritableDatabase();
    ContentValues profile = new ContentValues();
    profile.put("name", "Home");
    profiles.insert("multi_users", null, profile);
    shadowOf(app).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE);
    // Opens restore mode directly, without the profile screen.
    BackUpActivity restore = start(BackUpActivity.class, new Intent(app, BackUpActivity.class).setAction("restore")).get();
    BackUpBinding binding = (BackUpBinding) restore.getBinding();
    ShadowActivity shadow = shadowOf(restore);

    binding.fileSelector.performClick();
    // A cancelled pick with no data leaves filePath as the empty string.
    shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
    assertEquals("", restore.filePath);

    File notes = new File(app.getFilesDir(), "notes.dev");
    // A .dev file holding plain text instead of a backup object.
    Files.write(notes.toPath(), "just some notes".getBytes(StandardCharsets.UTF_8));
    binding.fileSelector.performClick();
    shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK,
        new Intent().setData(Uri.fromFile(notes)));
    ((View) binding.buttons.btnAction).performClick();
    until(() -> restore.getViewModel().resultLiveData.getValue() != null);
    // The restore reports false, the screen stays open and the one profile row is untouched.
    assertEquals(Boolean.FALSE, restore.getViewModel().resultLiveData.getValue());
    assertTrue(!restore.isFinishing());
    try (Cursor c = profiles.query("multi_users", null, null, null, null, null, null)) {
      assertEquals(1, c.getCount());
    }
  }
}
