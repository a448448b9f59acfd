package com.aldator.ultraxcplayer;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import dagger.hilt.internal.GeneratedComponentManager;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;
import javax.inject.Provider;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import stubs.server.PanelServer;
import unnamed.ApiResponse;
import unnamed.RemoteDataSource;
import unnamed.StreamDatabase;

/** Playback tests' set-up: a logged-in account on the panel stand-in and its lists in the stream tables. */
final class PlaybackTestHelper {
  private PlaybackTestHelper() {}

  /** The saved account as the log-in leaves it, and the stream database from an earlier start. */
  static void login(Application app, PanelServer server) {
    app.getSharedPreferences("myPreference", 0).edit().putString("url", server.baseUrl())
        .putString("username", "demo").putString("password", "demo123")
        .commit();
    app.getSharedPreferences("preferenceHelper", 0).edit().putString("live_format", ".ts").commit();
    DashboardData.database().close();
  }

  /** The app's stream database (the Hilt singleton). */
  static StreamDatabase database(Application app) throws Exception {
    Object component = ((GeneratedComponentManager<?>) app).generatedComponent();
    Field field = component.getClass().getDeclaredField("provideStreamDatabaseProvider");
    field.setAccessible(true);
    return (StreamDatabase) ((Provider<?>) field.get(component)).get();
  }

  /** Fetches one stream list (get_live_streams, get_vod_streams) from the panel into its table, as the import does. */
  @SuppressWarnings("unchecked")
  static ArrayList<Object> importList(Application app, PanelServer server, String action, String table)
      throws Exception {
    Object component = ((GeneratedComponentManager<?>) app).generatedComponent();
    Method method = component.getClass().getDeclaredMethod("remoteDataSource");
    method.setAccessible(true);
    RemoteDataSource source = (RemoteDataSource) method.invoke(component);
    ApiResponse<ArrayList<Object>> answer = (ApiResponse<ArrayList<Object>>) BuildersKt.runBlocking(
        EmptyCoroutineContext.INSTANCE, (scope, cont) -> source.fetchStreamList(server.baseUrl(), action, (kotlin.coroutines.Continuation) cont));
    database(app).addAllStreamData((ArrayList) answer.body, table, false);
    return answer.body;
  }

  /** The activity the given one started next, built and set up. */
  static <T extends Activity> ActivityController<T> next(Activity from, Class<T> type) {
    Intent next = shadowOf(from).getNextStartedActivity();
    if (next == null || !next.getComponent().getClassName().equals(type.getName())) {
      throw new AssertionError("next activity: " + next);
    }
    return Robolectric.buildActivity(type, next).setup();
  }

  /**
   * Runs the main looper until a player of the screen reaches the ready state; returns the URI it was ready on,
   * or null. Each new player instance the screen makes is listened to.
   */
  static String awaitReady(Supplier<ExoPlayer> screen) {
    List<String> ready = new ArrayList<>();
    Set<ExoPlayer> seen = new HashSet<>();
    await(() -> {
      ExoPlayer player = screen.get();
      if (player != null && seen.add(player)) {
        if (player.getPlaybackState() == Player.STATE_READY) ready.add(uri(player));
        player.addListener(new Player.Listener() {
          @Override
          public void onPlaybackStateChanged(int state) {
            if (state == Player.STATE_READY) ready.add(uri(player));
          }
        });
      }
      return !ready.isEmpty();
    });
    return ready.isEmpty() ? null : ready.get(0);
  }

  private static String uri(ExoPlayer player) {
    MediaItem item = player.getCurrentMediaItem();
    return item == null ? null : item.localConfiguration.uri.toString();
  }

  /** Runs the main looper (the player's thread and the stand-in run on their own) until the condition holds. */
  static boolean await(BooleanSupplier condition) {
    return Looping.until(condition, 15_000, 40);
  }
}
