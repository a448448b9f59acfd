package com.aldator.ultraxcplayer;

import static com.aldator.ultraxcplayer.BackupToolsSteps.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import com.aldator.ultraxcplayer.activities.AppVersionUpdateActivity;
import com.aldator.ultraxcplayer.activities.Check123Activity;
import com.aldator.ultraxcplayer.activities.MultiUserActivity;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import stubs.server.PanelServer;
import unnamed.AppPreferences;
import unnamed.ConfigServer;

/** Jobs 4, 5, 6, 53-56: app config and version checks, update, subscription, about, other apps, ads. */
@RunWith(AppRunner.class)
public class AppConfigTest {

  private final Application app = RuntimeEnvironment.getApplication();
  private PanelServer server;

  @Before
  public void fromPlay() {
    shadowOf(app.getPackageManager())
        .setInstallSourceInfo(app.getPackageName(), "com.android.vending", "com.android.vending");
  }

  @After
  public void stop() {
    if (server != null) server.stop();
    System.clearProperty(ConfigServer.PROPERTY);
  }

  private void serve(String dataFile) {
    server = dataFile == null ? PanelServer.start(0) : PanelServer.start(0, dataFile);
    System.setProperty(ConfigServer.PROPERTY, server.baseUrl());
  }

  /** The profile screen's config check, run to its end (the config's contact mail stored). */
  private ShadowActivity profileScreen(boolean leaves) throws InterruptedException {
    MultiUserActivity screen = Robolectric.buildActivity(MultiUserActivity.class).setup().get();
    ShadowActivity shadow = shadowOf(screen);
    until(() -> AppPreferences.preferences.getString("email", null) != null);
    if (leaves) until(() -> shadow.peekNextStartedActivity() != null);
    return shadow;
  }

  @Test
  public void configFromTheServerIsStoredAndAnAllowedVersionStaysOnTheProfileScreen() throws Exception {
    serve(null);
    ShadowActivity profiles = profileScreen(false);
    assertEquals("support@example.test", AppPreferences.preferences.getString("email", null));
    assertEquals("stub-tmdb-key-0001", AppPreferences.preferences.getString("tmKey", null));
    assertNull(profiles.getNextStartedActivity());
  }

  @Test
  public void aVersionNotAllowedOpensTheForcedUpdate() throws Exception {
    String data = new String(Files.readAllBytes(Paths.get("stubs/server/panel-data.json")), StandardCharsets.UTF_8)
        .replaceFirst("\"allowAppVersion\"\\s*:\\s*\\[[^]]*]", "\"allowAppVersion\": [19, 20]");
    File file = File.createTempFile("panel-data", ".json");
    Files.write(file.toPath(), data.getBytes(StandardCharsets.UTF_8));
    serve(file.getPath());
    Intent next = profileScreen(true).getNextStartedActivity();
    assertEquals(AppVersionUpdateActivity.class.getName(), next.getComponent().getClassName());
    assertNotNull(next.getParcelableExtra("model"));
  }

  @Test
  public void anInstallFromAnUnknownSourceIsSentToTheOfficialVersionScreen() throws Exception {
    shadowOf(app.getPackageManager()).setInstallSourceInfo(app.getPackageName(), null, null);
    serve(null);
    Intent next = profileScreen(true).getNextStartedActivity();
    assertEquals(Check123Activity.class.getName(), next.getComponent().getClassName());

    // Job 6: the screen's button opens the store page of the package the config names.
    Check123Activity check = Robolectric.buildActivity(Check123Activity.class, next).setup().get();
    ((unnamed.Check123Binding) check.getBinding()).btnAction.performClick();
    Intent store = shadowOf(check).getNextStartedActivity();
    assertTrue(store.getDataString(), store.getDataString().contains("id=com.aldator.ultraxcplayer"));
  }
}
