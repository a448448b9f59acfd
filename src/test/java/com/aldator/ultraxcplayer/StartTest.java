/*
 * Checks under Robolectric that the app's Application is an AppActivity that opens the shared
 * preference store and enqueues work tagged with the P4 and P5Json class names, and that
 * SplashActivity routes to the dashboard or the import screen. Routing depends on the "date",
 * "lockLol" and "login_type" keys in AppPreferences.prefs, which are static and shared, so values
 * written by one test can still be there in the next. The nextScreen helper runs one splash
 * through its delay and reports which screen it opened.
 */
package com.aldator.ultraxcplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import androidx.work.WorkManager;
import com.aldator.ultraxcplayer.activities.AppActivity;
import com.aldator.ultraxcplayer.activities.ImportActivity;
import com.aldator.ultraxcplayer.activities.NewDashboardActivity;
import com.aldator.ultraxcplayer.activities.SplashActivity;
import com.aldator.ultraxcplayer.utils.P4;
import com.aldator.ultraxcplayer.utils.P5Json;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.Locale;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import unnamed.AppPreferences;

/** The Application's start and the splash's routing. */
@RunWith(AppRunner.class)
public class StartTest {

  @Test
  public void applicationOpensPreferenceStoresAndQueuesWorkChain() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    assertTrue(app instanceof AppActivity);
    assertNotNull(AppPreferences.prefs);
    WorkManager work = WorkManager.getInstance(app);
    // get() blocks on the work query, so a non-empty list means startup queued at least one
    // request with that tag.
    assertFalse(work.getWorkInfosByTag(P4.class.getName()).get().isEmpty());
    assertFalse(work.getWorkInfosByTag(P5Json.class.getName()).get().isEmpty());
  }

  @Test
  public void splashOpensDashboardWithoutStoredDate() {
    assertEquals(NewDashboardActivity.class.getName(), nextScreen());
  }

  @Test
  public void aSplashLeftWithinItsDelayOpensNothingUntilItIsBackInFront() {
    ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
    splash.pause().stop();
    // Idles past the delay while the splash is stopped, so the null below shows routing waits
    // until the activity is back in front.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
    assertNull(shadowOf(splash.get()).getNextStartedActivity());
    splash.start().resume();
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
    assertEquals(NewDashboardActivity.class.getName(), shadowOf(splash.get()).getNextStartedActivity().getComponent().getClassName());
  }

  @Test
  public void splashOpensImportWhenDataIsADayOldAndLockIsOff() {
    // Two days back (2 × 86,400,000 ms) keeps the stored day at least one full day old at any time
    // of day.
    String twoDaysAgo = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        .format(new Date(System.currentTimeMillis() - 2 * 86_400_000L));
    AppPreferences.prefs.edit().putString("date", twoDaysAgo).putBoolean("lockLol", false).commit();
    assertEquals(ImportActivity.class.getName(), nextScreen());
    AppPreferences.prefs.edit().putBoolean("lockLol", true).commit();
    assertEquals(NewDashboardActivity.class.getName(), nextScreen());
    // Lock off, but this login type still keeps the dashboard.
    AppPreferences.prefs.edit().putBoolean("lockLol", false).putString("login_type", "xtream code m3u").commit();
    assertEquals(NewDashboardActivity.class.getName(), nextScreen());
  }

  private static String nextScreen() {
    SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
    assertFalse(splash.isFinishing());
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
    // The splash finishes itself when it routes, so the started intent is read only after this.
    assertTrue(splash.isFinishing());
    Intent next = shadowOf(splash).getNextStartedActivity();
    return next.getComponent().getClassName();
  }
}
