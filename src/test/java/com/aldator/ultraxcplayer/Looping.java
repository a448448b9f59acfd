package com.aldator.ultraxcplayer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import com.aldator.ultraxcplayer.activities.MultiUserActivity;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import unnamed.AppProvider;

/** Runs the main looper while background work (coroutines, HTTP, the player's and other threads) goes on. */
final class Looping {
  private Looping() {}

  /**
   * Until the condition holds, for some maxMillis: runs the main looper, its clock moved on by step ms (0: only
   * what is due), then sleeps 20 ms. Counted in rounds (maxMillis / (step + 20)), so a slow machine gets as
   * many looper runs as a fast one. Says whether the condition held.
   */
  static boolean until(BooleanSupplier done, long maxMillis, long step) {
    boolean held;
    for (long round = maxMillis / (step + 20); !(held = done.getAsBoolean()) && round > 0; round--) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(step));
      try {
        Thread.sleep(20);
      } catch (InterruptedException e) {
        throw new AssertionError(e);
      }
    }
    shadowOf(Looper.getMainLooper()).idle();
    return held;
  }

  /** Runs the main looper for about millis (as {@link #until}). */
  static void settle(long millis, long step) {
    until(() -> false, millis, step);
  }

  /** The profile screen fetches the app's remote config (the stand-in's), which opens the app's gates. */
  static void fetchRemoteConfig() {
    RuntimeEnvironment.getApplication().getSharedPreferences("preferenceHelper", 0).edit()
        .putBoolean("showAgreement", true).commit();
    Robolectric.buildActivity(MultiUserActivity.class).setup();
    assertTrue("remote config fetched", until(() -> AppProvider.appAuth, 5_000, 50));
  }
}
