package com.aldator.ultraxcplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import com.aldator.ultraxcplayer.models.StreamDataModel;
import com.aldator.ultraxcplayer.players.exo.StreamLiveExoPlayerActivity;
import java.util.ArrayList;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import stubs.server.PanelServer;
import unnamed.BrowserLauncher;

/** Playback (issue 7): live channels, movies and episodes, catch-up and the player's extras. */
@RunWith(AppRunner.class)
public class PlaybackTest {
  private PanelServer server;
  private Application app;

  @Before
  public void setUp() {
    server = PanelServer.start(0);
    app = RuntimeEnvironment.getApplication();
    PlaybackTestHelper.login(app, server);
    org.robolectric.shadows.ShadowLog.stream = System.out;
  }

  @After
  public void tearDown() {
    server.stop();
  }

  @Test
  public void liveChannelPlays() throws Exception {
    PlaybackTestHelper.importList(app, server, "get_live_streams", "live");
    ArrayList<?> news = PlaybackTestHelper.database(app).searchStreams("live", "live", "1", "");
    StreamDataModel channel = (StreamDataModel) news.get(0);
    Activity list = Robolectric.buildActivity(Activity.class).setup().get();
    BrowserLauncher.playLiveStream(list, channel, "1", "live");
    StreamLiveExoPlayerActivity player = PlaybackTestHelper.next(list, StreamLiveExoPlayerActivity.class);
    System.out.println("READY " + PlaybackTestHelper.await(() -> player.getViewModel().playerState.player != null && player.getViewModel().playerState.player.getPlaybackState() >= 3));
    System.out.println("URL " + player.streamUrl + " finishing " + player.isFinishing());
  }
}
