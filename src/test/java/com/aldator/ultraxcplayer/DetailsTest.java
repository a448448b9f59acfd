/*
 * Exercises the movie and series detail screens, the episode grid, the cast member page and the
 * trailer player against a PanelServer started for each test. Before each test, logIn points the
 * TMDB, config and image addresses at that server through system properties and writes the log-in
 * details and TMDB key into shared preferences, so the screens built afterwards read them. Each
 * test builds a listed title model, opens a screen with it through Robolectric and spins the main
 * looper with await until the loaded data shows. It then clicks views, takes the next started
 * intent from the activity's shadow, and often builds that activity from the intent to check what
 * it loads.
 */
package com.aldator.ultraxcplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.aldator.ultraxcplayer.activities.SeriesEpisodeActivity;
import com.aldator.ultraxcplayer.activities.ShowMovieDetailActivity;
import com.aldator.ultraxcplayer.activities.ShowSeriesDetailActivity;
import com.aldator.ultraxcplayer.activities.YouTubePlayerActivity;
import com.aldator.ultraxcplayer.models.EpisodeSeasonModel;
import com.aldator.ultraxcplayer.models.StreamDataModel;
import com.aldator.ultraxcplayer.players.exo.StreamExoPlayerActivity;
import com.aldator.ultraxcplayer.tmdb.activities.PersonCastInfoActivity;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import stubs.server.PanelServer;
import unnamed.BrowserLauncher;
import unnamed.RecentWatchDatabase;
import unnamed.SeriesCache;

/** Movie and series details, episode grid, cast page and trailer, against the stand-in panel and TMDB. */
@RunWith(AppRunner.class)
public class DetailsTest {
  /**
   * Created fresh in logIn and stopped in stop, so no two tests share a server or its port.
   */
  private PanelServer server;

  @Before
  public void logIn() {
    // Port 0 lets the server take any free port; baseUrl then carries that port, which is why
    // every address below is built from it.
    server = PanelServer.start(0);
    // TMDB calls go to the "3/" path and config calls to "config/", both on the same server as the
    // panel.
    System.setProperty("uxp.tmdb.url", server.baseUrl() + "3/");
    System.setProperty("uxp.config.url", server.baseUrl() + "config/");
    System.setProperty("uxp.tmdb.image.url", server.baseUrl());
    Context app = RuntimeEnvironment.getApplication();
    // What the log-in and the config fetch store.
    app.getSharedPreferences("myPreference", 0).edit().putString("url", server.baseUrl())
        .putString("username", "demo").putString("password", "demo123").commit();
    // commit writes synchronously, so the activities built next in the test already see the key.
    app.getSharedPreferences("preferenceHelper", 0).edit().putString("tmKey", "stub-tmdb-key-0001").commit();
  }

  @After
  public void stop() {
    // Clearing the properties keeps a later test in the same JVM from reaching this stopped
    // server's address.
    server.stop();
    System.clearProperty("uxp.tmdb.url");
    System.clearProperty("uxp.config.url");
    System.clearProperty("uxp.tmdb.image.url");
  }

  /** Runs the main looper until the condition holds (background loads answer from the stand-in). */
  static void await(BooleanSupplier done) {
    // Every await in this class uses the same limits, so any slow background load fails the test
    // the same way.
    Looping.until(done, 5_000, 0);
  }

  static String text(Activity a, int id) {
    // A ClassCastException follows if the id is not a TextView; a view with no text gives an empty
    // string, which is what the awaits test for.
    return ((TextView) a.findViewById(id)).getText().toString();
  }

  /** A title as the lists hand it on (get_vod_streams / get_series fields). */
  StreamDataModel listed(String type, String id, String name, String ext) {
    StreamDataModel m = new StreamDataModel();
    m.setStreamType(type);
    // Only the exact type "series" stores the id as seriesId; any other type, "movie" included,
    // stores it as streamId.
    if (type.equals("series")) m.setSeriesId(id); else m.setStreamId(id);
    m.setName(name);
    // Series calls pass null here, since only the movie URLs use the extension.
    m.setContainerExtension(ext);
    // The poster points at the local server, so image loads stay off the network.
    m.setStreamIcon(server.baseUrl() + "img/poster.png");
    return m;
  }

  static <T extends Activity> T open(Class<T> cls, String type, StreamDataModel model) {
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls).putExtra("type", type).putExtra("model", model);
    // setup() runs create, start, postCreate, resume and visible, so the screen has begun its
    // loads by the time it is returned.
    return Robolectric.buildActivity(cls, intent).setup().get();
  }

  /** Series details as the series list opens them, once the panel's episodes are shown. */
  ShowSeriesDetailActivity openSeries(String id, String name) {
    ShowSeriesDetailActivity a = open(ShowSeriesDetailActivity.class, "series", listed("series", id, name, null));
    // The episode count in brackets, such as "(2)", is appended only once the panel's episodes
    // have arrived, so the bracket marks the end of the load.
    await(() -> text(a, R.id.tvEpisodes).contains("("));
    return a;
  }

  /** The address the player opened for this play request gives its media. */
  static String played(Intent play) {
    StreamExoPlayerActivity player = Robolectric.buildActivity(StreamExoPlayerActivity.class, play).setup().get();
    // String.valueOf turns a missing URI into "null", so the comparison fails rather than
    // throwing.
    return String.valueOf(player.getViewModel().playerState.mediaUri);
  }

  /** Creates, binds and clicks the first row of a list, as a tap on it would. */
  static void clickFirst(RecyclerView list) {
    RecyclerView.Adapter adapter = list.getAdapter();
    // The row is made and bound directly, without a layout pass, so the click listener set in
    // binding is the one that fires; an empty adapter fails at position 0.
    RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(0));
    adapter.bindViewHolder(holder, 0);
    holder.itemView.performClick();
  }

  @Test
  public void movieShowsPanelInfoAndPlays() throws Exception {
    ShowMovieDetailActivity a = open(ShowMovieDetailActivity.class, "movie", listed("movie", "201", "The Quiet Harbor", "mp4"));
    // The director comes from the panel's info call, so any text there means the details have
    // loaded.
    await(() -> text(a, R.id.tvDirector).length() > 0);
    assertEquals("Ana Ruiz", text(a, R.id.tvDirector));
    assertEquals("A fisherman's daughter keeps the harbor light burning.", text(a, R.id.tvDescription));
    assertTrue(a.findViewById(R.id.tvDirector).isShown() && a.findViewById(R.id.tvDescription).isShown());
    assertEquals(3.5f, ((android.widget.RatingBar) a.findViewById(R.id.ratingBar)).getRating(), 0.01f); // 7.2 of 10
    // The info button hides the plot and shows it again.
    a.findViewById(R.id.ivInfo).performClick();
    assertFalse(a.findViewById(R.id.tvDescription).isShown());
    a.findViewById(R.id.ivInfo).performClick();
    assertTrue(a.findViewById(R.id.tvDescription).isShown());
    // The trailer button is visible because TMDB returned a trailer for this title; see the Night
    // Freight test for the opposite case.
    assertEquals(View.VISIBLE, a.findViewById(R.id.tvTrailer).getVisibility());
    RecyclerView related = a.findViewById(R.id.rvRelated); // the TMDB cast
    await(() -> related.getAdapter() != null);
    assertEquals(2, related.getAdapter().getItemCount());
    a.findViewById(R.id.tvPlay).performClick();
    Intent play = shadowOf(a).getNextStartedActivity();
    assertNotNull(play);
    StreamDataModel played = play.getParcelableExtra("model");
    // The play address is base + "movie/" + user + "/" + password + "/" + stream id + "." +
    // extension, so "201" with "mp4" gives movie/demo/demo123/201.mp4.
    assertEquals(server.baseUrl() + "movie/demo/demo123/201.mp4", BrowserLauncher.getStreamUrl(played));
  }

  @Test
  public void seriesShowsSeasonsAndPlaysEpisode() throws Exception {
    DashboardData.database().close(); // the stream database from an earlier start, which takes favourites
    ShowSeriesDetailActivity a = openSeries("301", "Harbor Precinct");
    assertEquals("Detectives of a small port town.", text(a, R.id.tvDescription));
    // Season 1 is picked first, and its two episodes give the "(2)".
    assertEquals(a.getString(R.string.episodes) + " (2)", text(a, R.id.tvEpisodes));
    assertEquals(a.getString(R.string.season) + " 1", text(a, R.id.tvSeason));
    // Its favourite toggle adds the series; a second tap takes it out again.
    a.findViewById(R.id.ivInfo).performClick();
    // On the series screen ivInfo acts as the favourite toggle; the write is asynchronous, so the
    // test waits on isFavourite before it reads the database.
    await(() -> a.isFavourite);
    assertTrue(a.getViewModel().apiService.streamDatabase.isFavorite(a.seriesModel));
    a.findViewById(R.id.ivInfo).performClick();
    await(() -> !a.isFavourite);
    assertFalse(a.getViewModel().apiService.streamDatabase.isFavorite(a.seriesModel));
    openSeries("302", "Flat Share"); // another series loaded while this one's screen stays open
    // With no watch history, Play starts the first episode of season 1, id 3011, whose container
    // gives the .mkv address.
    a.findViewById(R.id.tvPlay).performClick();
    Intent play = shadowOf(a).getNextStartedActivity();
    EpisodeSeasonModel episode = play.getParcelableExtra("episode_model");
    assertEquals(server.baseUrl() + "series/demo/demo123/3011.mkv", BrowserLauncher.getEepisodeUrl(episode));
    assertEquals(server.baseUrl() + "series/demo/demo123/3011.mkv", played(play));
    // The season picker lists the seasons; picking the second shows its episodes.
    a.findViewById(R.id.tvSeason).performClick();
    AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
    // Position 1 is the second season; the item click posts its work, so the looper must idle
    // before the labels change.
    picker.getListView().performItemClick(null, 1, 1);
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(a.getString(R.string.season) + " 2", text(a, R.id.tvSeason));
    // The picked season's list now starts with episode 3021, the first episode of season 2.
    assertEquals(Integer.valueOf(3021), ((EpisodeSeasonModel) a.episodes.get(0)).getId());
  }

  @Test
  public void episodeGridListsSeasonAndPlaysOnTv() throws Exception {
    ShowSeriesDetailActivity series = openSeries("301", "Harbor Precinct");
    assertEquals(View.VISIBLE, series.findViewById(R.id.tvFavourite).getVisibility());
    // On this screen tvFavourite carries the Episodes label and opens the episode grid.
    assertEquals(series.getString(R.string.episodes), text(series, R.id.tvFavourite));
    openSeries("302", "Flat Share"); // another series loaded while this one's screen stays open
    series.findViewById(R.id.tvFavourite).performClick();
    Intent next = shadowOf(series).getNextStartedActivity();
    assertEquals(SeriesEpisodeActivity.class.getName(), next.getComponent().getClassName());
    SeriesEpisodeActivity grid = Robolectric.buildActivity(SeriesEpisodeActivity.class, next).setup().get();
    RecyclerView list = grid.findViewById(R.id.recyclerView);
    await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
    assertEquals(2, list.getAdapter().getItemCount());
    assertEquals(grid.getString(R.string.season) + " 1", text(grid, R.id.tvCatSelection)); // the season picker's label
    // The helper must exist before any row's menu can open.
    assertNotNull(grid.popUpHelper); // the stream menu the rows' cast choice opens
    clickFirst(list);
    assertNull(shadowOf(grid).getNextStartedActivity()); // episode rows play only on TV
    // The TV flag is read when a row is clicked, so setting it after the grid was built still
    // changes what the next click does.
    RuntimeEnvironment.getApplication().getSharedPreferences("preferenceHelper", 0).edit().putBoolean("isAppRunningInTV", true).commit();
    clickFirst(list);
    Intent play = shadowOf(grid).getNextStartedActivity();
    assertNotNull(play);
    assertEquals(Integer.valueOf(3011), ((EpisodeSeasonModel) play.getParcelableExtra("episode_model")).getId());
    // llSelectCategories opens the season picker; its second item is season 2.
    grid.findViewById(R.id.llSelectCategories).performClick();
    ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(grid.getString(R.string.season) + " 2", text(grid, R.id.tvSeason)); // no label keeps Season 1
    clickFirst(list);
    // After the switch the first row is episode 3021, so the grid rebinds to the new season.
    assertEquals(Integer.valueOf(3021),
        ((EpisodeSeasonModel) shadowOf(grid).getNextStartedActivity().getParcelableExtra("episode_model")).getId());
  }

  @Test
  public void castMemberPageShowsTmdbPerson() throws Exception {
    ShowMovieDetailActivity movie = open(ShowMovieDetailActivity.class, "movie", listed("movie", "201", "The Quiet Harbor", "mp4"));
    RecyclerView cast = movie.findViewById(R.id.rvRelated);
    await(() -> cast.getAdapter() != null);
    // The first cast row opens the person page for that TMDB cast member.
    clickFirst(cast);
    Intent next = shadowOf(movie).getNextStartedActivity();
    PersonCastInfoActivity person = Robolectric.buildActivity(PersonCastInfoActivity.class, next).setup().get();
    // The biography arrives last, so a non-empty description means the whole person record has
    // loaded.
    await(() -> text(person, R.id.tvDescription).length() > 0);
    assertEquals("Lena Holt", text(person, R.id.tvName));
    assertEquals("Acting", text(person, R.id.tvKnownFor));
    assertEquals("Stage and screen actor.", text(person, R.id.tvDescription));
    assertEquals("1985-03-02", text(person, R.id.tvDateOfBirth));
    assertEquals("Porto, Portugal", text(person, R.id.tvPlaceOfBirth));
    assertFalse(person.findViewById(R.id.progressBarView).isShown()); // loaded: the loading bar goes
    RecyclerView photos = person.findViewById(R.id.castRecyclerView);
    // Two photos come from the person's TMDB images.
    assertEquals(2, photos.getAdapter().getItemCount());
  }

  @Test
  public void seriesResumesLastWatchedEpisode() throws Exception {
    ShowSeriesDetailActivity first = openSeries("301", "Harbor Precinct");
    StreamDataModel watched = listed("series", "301", "Harbor Precinct", "mp4");
    // Episode 3022 is S02E02, and setSeasonNumber(2) matches it.
    watched.setEpisodeId(3022);
    watched.setSeasonNumber(2);
    // As the player stores it after S02E02 was watched.
    first.getViewModel().apiService.recentWatchDatabase.getWritableDatabase()
        .insert("table_recent_watches", null, RecentWatchDatabase.streamToContentValues(watched, "-1"));
    // A second screen for the same series reads the history when it opens, which the first one had
    // already done before the row existed.
    ShowSeriesDetailActivity a = openSeries("301", "Harbor Precinct");
    assertEquals(a.getString(R.string.season) + " 2", text(a, R.id.tvSeason));
    // The Play label gains " - S2E2" from the stored season and episode.
    assertEquals(a.getString(R.string.play) + " - S2E2", text(a, R.id.tvPlay));
    a.findViewById(R.id.tvPlay).performClick();
    assertEquals(Integer.valueOf(3022),
        ((EpisodeSeasonModel) shadowOf(a).getNextStartedActivity().getParcelableExtra("episode_model")).getId());
  }

  @Test
  public void trailerOpensPlayerWithItsId() throws Exception {
    ShowMovieDetailActivity movie = open(ShowMovieDetailActivity.class, "movie", listed("movie", "201", "The Quiet Harbor", "mp4"));
    await(() -> movie.findViewById(R.id.tvTrailer).getVisibility() == View.VISIBLE);
    movie.findViewById(R.id.tvTrailer).performClick();
    Intent next = shadowOf(movie).getNextStartedActivity();
    assertEquals("qh-trailer-01", next.getStringExtra("youtube_trailer"));
    YouTubePlayerActivity trailer = Robolectric.buildActivity(YouTubePlayerActivity.class, next).setup().get();
    assertFalse(trailer.isFinishing());
    // The device is online; YouTube's page can't be had: its bridge reports the player ready, as its script would.
    ConnectivityManager net = trailer.getSystemService(ConnectivityManager.class);
    // Firing onAvailable on every callback the player registered tells it the network is up, which
    // starts its page load.
    for (ConnectivityManager.NetworkCallback c : shadowOf(net).getNetworkCallbacks()) c.onAvailable(net.getActiveNetwork());
    shadowOf(Looper.getMainLooper()).idle();
    WebView page = DashboardData.find(trailer.getWindow().getDecorView(), WebView.class);
    // The bridge is the JavaScript interface the player added to its WebView under that name.
    YouTubePlayerBridge bridge = (YouTubePlayerBridge) shadowOf(page).getJavascriptInterface("YouTubePlayerBridge");
    // The API-ready signal comes before ready, the order the page's script sends them in.
    bridge.sendYouTubeIFrameAPIReady();
    bridge.sendReady();
    shadowOf(Looper.getMainLooper()).idle();
    // The last loaded URL is the JavaScript call made on ready; it is also the failure message, so
    // a mismatch shows what was loaded instead.
    assertTrue(shadowOf(page).getLastLoadedUrl(), shadowOf(page).getLastLoadedUrl().contains("loadVideo('qh-trailer-01'"));
  }

  @Test
  public void movieWithoutTmdbMatchOrTrailerKeepsPanelInfoAndOpensNoPlayer() throws Exception {
    // Title 203 has panel details but no TMDB match and no trailer.
    ShowMovieDetailActivity a = open(ShowMovieDetailActivity.class, "movie", listed("movie", "203", "Night Freight", "mp4"));
    await(() -> text(a, R.id.tvDirector).length() > 0);
    assertEquals("Tom Vell", text(a, R.id.tvDirector));
    assertEquals("Action, Thriller", text(a, R.id.tvGenre));
    // With no TMDB match the favourite data is never set.
    assertNull(a.getViewModel().favoriteData.getValue());
    assertEquals(View.GONE, a.findViewById(R.id.tvTrailer).getVisibility());
    a.findViewById(R.id.tvTrailer).performClick();
    assertNull(shadowOf(a).getNextStartedActivity());
    // A click on the hidden trailer button starts nothing and shows the no-trailer toast.
    assertEquals(a.getString(R.string.no_trailer_error), ShadowToast.getTextOfLatestToast());
    // The trailer screen given no id closes at once.
    YouTubePlayerActivity trailer = Robolectric.buildActivity(YouTubePlayerActivity.class,
        new Intent(a, YouTubePlayerActivity.class)).setup().get();
    assertTrue(trailer.isFinishing());
  }

  @Test
  public void seriesWithoutSeasonsOffersNoPlayOrSeasonPicker() throws Exception {
    openSeries("301", "Harbor Precinct"); // its episodes must not carry over to the next series
    ShowSeriesDetailActivity a = open(ShowSeriesDetailActivity.class, "series", listed("series", "399", "Gone Series", null));
    // allEpisodes is also empty before any load, so the wait is on episodesData being set, which
    // marks that the panel's empty answer has been handled.
    await(() -> a.getViewModel().episodesData.getValue() != null);
    assertTrue(a.allEpisodes.isEmpty());
    // The controls, the series options and the episodes entry are all hidden, so there is no way
    // to reach a play or picker path.
    assertEquals(View.GONE, a.findViewById(R.id.llControls).getVisibility());
    assertEquals(View.GONE, a.findViewById(R.id.llSeriesOptions).getVisibility());
    assertEquals(View.GONE, a.findViewById(R.id.tvFavourite).getVisibility());
    a.findViewById(R.id.tvPlay).performClick();
    // Play does nothing when there are no episodes.
    assertNull(shadowOf(a).getNextStartedActivity());
  }

  @Test
  public void seriesWithOnlyBlankBackdropsOpens() throws Exception {
    StreamDataModel blank = listed("series", "301", "Harbor Precinct", null);
    blank.setBackdropPath(","); // a backdrop list of empty entries
    ShowSeriesDetailActivity a = open(ShowSeriesDetailActivity.class, "series", blank);
    // Reaching the episode count shows the screen got past the empty backdrop entries without
    // failing.
    await(() -> text(a, R.id.tvEpisodes).contains("("));
    assertEquals(a.getString(R.string.episodes) + " (2)", text(a, R.id.tvEpisodes));
  }

  @Test
  public void episodeWithoutSeasonListedUnderSeasonZero() throws Exception {
    ShowSeriesDetailActivity a = openSeries("301", "Harbor Precinct");
    ((EpisodeSeasonModel) SeriesCache.episodes.get(0)).setSeasonNumber(null); // as a panel sends it with no season
    // Setting the same list again makes the observers run once more, so the screen regroups the
    // episodes with the changed season.
    a.getViewModel().episodesData.setValue(a.getViewModel().episodesData.getValue());
    shadowOf(Looper.getMainLooper()).idle();
    // The episode with no season is grouped under season 0, which sorts first and is shown first,
    // leaving one episode there.
    assertEquals(a.getString(R.string.season) + " 0", text(a, R.id.tvSeason)); // the picker's first season
    assertEquals(a.getString(R.string.episodes) + " (1)", text(a, R.id.tvEpisodes));
    // The grid's own season list also starts at 0, so its one row is that episode.
    a.findViewById(R.id.tvFavourite).performClick(); // the episode grid starts on season 0 too
    SeriesEpisodeActivity grid = Robolectric.buildActivity(SeriesEpisodeActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
    RecyclerView list = grid.findViewById(R.id.recyclerView);
    await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
    assertEquals(1, list.getAdapter().getItemCount());
  }

  @Test
  public void seriesTmdbCastOnlyWhenPaid() throws Exception {
    ShowSeriesDetailActivity unpaid = openSeries("301", "Harbor Precinct");
    // Without lockLol the cast list gets no adapter at all, so no TMDB cast is fetched.
    assertNull(((RecyclerView) unpaid.findViewById(R.id.rvCast)).getAdapter());
    RuntimeEnvironment.getApplication().getSharedPreferences("preferenceHelper", 0).edit().putBoolean("lockLol", true).commit();
    // The flag is read when the screen opens, so only this second screen loads the cast.
    ShowSeriesDetailActivity paid = openSeries("301", "Harbor Precinct");
    RecyclerView cast = paid.findViewById(R.id.rvCast);
    await(() -> cast.getAdapter() != null);
    assertEquals(2, cast.getAdapter().getItemCount());
    assertTrue(cast.isShown()); // under its Cast title
  }
}
