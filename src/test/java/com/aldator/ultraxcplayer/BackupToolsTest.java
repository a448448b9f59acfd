package com.aldator.ultraxcplayer;

import static com.aldator.ultraxcplayer.BackupToolsSteps.fromHub;
import static com.aldator.ultraxcplayer.BackupToolsSteps.idle;
import static com.aldator.ultraxcplayer.BackupToolsSteps.start;
import static com.aldator.ultraxcplayer.BackupToolsSteps.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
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
import android.view.View;
import unnamed.AppPreferences;
import unnamed.BackUpBinding;
import unnamed.ExternalPlayerDataBase;
import unnamed.MoreFeatureType;
import unnamed.MultiUserDatabase;

/** Jobs 49-52: back up and restore, clear data, speed test. */
@RunWith(AppRunner.class)
public class BackupToolsTest {

  private final Application app = RuntimeEnvironment.getApplication();

  @Test
  public void backupFromTheHubIsRestoredIntoAnEmptiedApp() throws Exception {
    SQLiteDatabase players = new ExternalPlayerDataBase(app).getWritableDatabase();
    ContentValues row = new ContentValues();
    row.put("app_name", "VLC");
    row.put("package_name", "org.videolan.vlc");
    players.insert("table_external_player", null, row);
    SQLiteDatabase profiles = new MultiUserDatabase(app).getWritableDatabase();
    ContentValues profile = new ContentValues();
    profile.put("name", "Home");
    profile.put("username", "demo");
    profiles.insert("multi_users", null, profile);
    AppPreferences.preferences.edit().putString("time_format", "HH:mm").commit();
    shadowOf(app).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE);

    // Job 49: the hub's Backup tile, the file tile (CREATE_DOCUMENT), the picked document.
    Intent backUp = fromHub(MoreFeatureType.Backup);
    assertEquals("BackUp", backUp.getAction());
    BackUpActivity screen = start(BackUpActivity.class, backUp).get();
    ((BackUpBinding) screen.getBinding()).fileSelector.performClick();
    ShadowActivity shadow = shadowOf(screen);
    Intent create = shadow.getNextStartedActivityForResult().intent;
    assertEquals(Intent.ACTION_CREATE_DOCUMENT, create.getAction());
    assertTrue(create.getStringExtra(Intent.EXTRA_TITLE).matches("backup.*\\.dev"));
    File file = new File(app.getFilesDir(), "backup.dev");
    file.createNewFile();
    Uri uri = Uri.fromFile(file);
    shadow.receiveResult(create, Activity.RESULT_OK, new Intent().setData(uri));
    until(() -> file.length() > 0 && Boolean.TRUE.equals(screen.getViewModel().resultLiveData.getValue()));
    JSONObject backup = new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
    assertEquals("HH:mm", backup.getJSONObject("settings").getString("time_format"));
    assertEquals("VLC", backup.getJSONArray("table_external_player").getJSONObject(0).getString("app_name"));

    // Job 50: empty the app, then restore through the screen in restore mode.
    players.delete("table_external_player", null, null);
    profiles.delete("multi_users", null, null);
    AppPreferences.preferences.edit().putString("time_format", "hh:mm a").commit();
    BackUpActivity restore = start(BackUpActivity.class, new Intent(app, BackUpActivity.class).setAction("restore")).get();
    ((BackUpBinding) restore.getBinding()).fileSelector.performClick();
    ShadowActivity shadow2 = shadowOf(restore);
    Intent pick = shadow2.getNextStartedActivityForResult().intent;
    assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
    shadow2.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(uri));
    ((View) ((BackUpBinding) restore.getBinding()).buttons.btnAction).performClick();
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
  }
}
