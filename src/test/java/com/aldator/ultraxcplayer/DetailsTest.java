package com.aldator.ultraxcplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import com.aldator.ultraxcplayer.activities.ShowMovieDetailActivity;
import com.aldator.ultraxcplayer.activities.ShowSeriesDetailActivity;
import com.aldator.ultraxcplayer.models.EpisodeSeasonModel;
import com.aldator.ultraxcplayer.models.StreamDataModel;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import stubs.server.PanelServer;

/** Jobs 24-28: movie and series details, episode grid, cast page and trailer, against the stand-in panel and TMDB. */
@RunWith(AppRunner.class)
public class DetailsTest {
  private PanelServer server;

  @Before
  public void logIn() {
    server = PanelServer.start(0);
    System.setProperty("uxp.tmdb.url", server.baseUrl() + "3/");
    System.setProperty("uxp.config.url", server.baseUrl() + "config/");
    Context app = RuntimeEnvironment.getApplication();
    // What the log-in and the config fetch store.
    app.getSharedPreferences("myPreference", 0).edit().putString("url", server.baseUrl())
        .putString("username", "demo").putString("password", "demo123").commit();
    app.getSharedPreferences("preferenceHelper", 0).edit().putString("tmKey", "stub-tmdb-key-0001").commit();
  }

  @After
  public void stop() {
    server.stop();
    System.clearProperty("uxp.tmdb.url");
    System.clearProperty("uxp.config.url");
  }

  /** Runs the main looper until the condition holds (background loads answer from the stand-in). */
  static void await(BooleanSupplier done) throws InterruptedException {
    for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(25);
    }
    shadowOf(Looper.getMainLooper()).idle();
  }

  static String text(Activity a, int id) {
    return ((TextView) a.findViewById(id)).getText().toString();
  }

  /** A title as the lists hand it on (get_vod_streams / get_series fields). */
  StreamDataModel listed(String type, String id, String name, String ext) {
    StreamDataModel m = new StreamDataModel();
    m.setStreamType(type);
    if (type.equals("series")) m.setSeriesId(id); else m.setStreamId(id);
    m.setName(name);
    m.setContainerExtension(ext);
    m.setStreamIcon(server.baseUrl() + "img/poster.png");
    return m;
  }

  static <T extends Activity> T open(Class<T> cls, String type, StreamDataModel model) {
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls).putExtra("type", type).putExtra("model", model);
    return Robolectric.buildActivity(cls, intent).setup().get();
  }

  @Test
  public void movieShowsPanelInfoAndPlays() throws Exception {
    ShowMovieDetailActivity a = open(ShowMovieDetailActivity.class, "movie", listed("movie", "201", "The Quiet Harbor", "mp4"));
    await(() -> text(a, R.id.tvDirector).length() > 0);
    assertEquals("Ana Ruiz", text(a, R.id.tvDirector));
    assertEquals("A fisherman's daughter keeps the harbor light burning.", text(a, R.id.tvDescription));
    assertEquals(View.VISIBLE, a.findViewById(R.id.tvTrailer).getVisibility());
    a.findViewById(R.id.tvPlay).performClick();
    Intent play = shadowOf(a).getNextStartedActivity();
    assertNotNull(play);
    StreamDataModel played = play.getParcelableExtra("model");
    assertEquals("201", played.getStreamId());
    assertEquals("mp4", played.getContainerExtension());
  }

  @Test
  public void seriesShowsSeasonsAndPlaysEpisode() throws Exception {
    RuntimeEnvironment.getApplication().getSharedPreferences("preferenceHelper", 0).edit().putBoolean("lockLol", true).commit();
    ShowSeriesDetailActivity a = open(ShowSeriesDetailActivity.class, "series", listed("series", "301", "Harbor Precinct", null));
    await(() -> text(a, R.id.tvEpisodes).contains("("));
    assertEquals("Detectives of a small port town.", text(a, R.id.tvDescription));
    assertEquals(a.getString(R.string.episodes) + " (2)", text(a, R.id.tvEpisodes));
    assertEquals(a.getString(R.string.season) + " 1", text(a, R.id.tvSeason));
    a.findViewById(R.id.tvPlay).performClick();
    Intent play = shadowOf(a).getNextStartedActivity();
    assertNotNull(play);
    EpisodeSeasonModel episode = play.getParcelableExtra("episode_model");
    assertEquals(Integer.valueOf(3011), episode.getId());
  }
}
