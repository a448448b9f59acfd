/*
 * Robolectric tests drive the dashboard and the stream list screens against a saved log-in and a
 * stream database that DashboardData fills before each test: four categories, and seven streams
 * across the live and movie tables. Small helpers build the dashboard or a StreamFragmentActivity
 * and idle the main looper until its lists hold rows. A click's destination is checked by taking
 * the next started intent and comparing its class. Each test then clicks through the screens and
 * compares shown titles, dialog choices, preference values or table row counts.
 */
package com.aldator.ultraxcplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import com.aldator.ultraxcplayer.activities.CatchUpActivity;
import com.aldator.ultraxcplayer.activities.CategoryActivity;
import com.aldator.ultraxcplayer.activities.MultiUserActivity;
import com.aldator.ultraxcplayer.activities.NewDashboardActivity;
import com.aldator.ultraxcplayer.activities.ShowMovieDetailActivity;
import com.aldator.ultraxcplayer.activities.StreamFragmentActivity;
import com.aldator.ultraxcplayer.models.StreamDataModel;
import com.aldator.ultraxcplayer.players.exo.StreamLiveExoPlayerActivity;
import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import unnamed.ActivityDashboardBinding;
import unnamed.StreamListAdapter;

/** Home dashboard and browsing: the dashboard, the lists, search, sort, favourites. */
@RunWith(AppRunner.class)
public class DashboardTest {

  /**
   * Runs before every test, so each starts logged in, with every import stage marked done and the
   * stream tables filled; tests that need a different state change it afterwards, as with the
   * removed password or the category lock.
   */
  @Before
  public void importedData() {
    DashboardData.login();
    DashboardData.streams();
  }

  /**
   * Two seconds of main-looper time let posted UI work and dialogs settle; lists loaded on a
   * background thread are waited for with DashboardData.idleUntil instead.
   */
  private static void idle() {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
  }

  /**
   * setup() takes the activity through create, start and resume; the idle afterwards runs the work
   * those steps posted to the main looper.
   */
  private static NewDashboardActivity dashboard() {
    NewDashboardActivity dash = Robolectric.buildActivity(NewDashboardActivity.class).setup().get();
    idle();
    return dash;
  }

  /**
   * The stream list fills from a background load, so the screen is returned only once rvStreams
   * has at least one child; use it only where the chosen list shows at least one stream.
   */
  private static Activity list(Intent intent) {
    Activity activity = Robolectric.buildActivity(StreamFragmentActivity.class, intent).setup().get();
    RecyclerView streams = activity.findViewById(R.id.rvStreams);
    DashboardData.idleUntil(() -> streams.getChildCount() > 0);
    return activity;
  }

  /**
   * The "type" extra picks which list the screen shows; these tests use "live", "movie" and
   * "series".
   */
  private static Activity list(String type) {
    return list(new Intent().putExtra("type", type));
  }

  /**
   * getNextStartedActivity takes the intent off the shadow's queue, so consecutive calls check
   * consecutive starts; if the click started nothing, next is null and getComponent throws.
   */
  private static Intent next(Activity from, Class<?> expected) {
    Intent next = shadowOf(from).getNextStartedActivity();
    assertEquals(expected.getName(), next.getComponent().getClassName());
    return next;
  }

  /**
   * Opens the category panel, taps the child at a 0-based position, then waits until the stream
   * list holds exactly rows children. In the live list the categories read All, Favourites, News,
   * Adult, so position 1 is Favourites and 2 is News.
   */
  private static void pickCategory(Activity list, int position, int rows) {
    list.findViewById(R.id.llSelectCategories).performClick();
    idle();
    ((RecyclerView) list.findViewById(R.id.rvCategories)).getChildAt(position).performClick();
    RecyclerView streams = list.findViewById(R.id.rvStreams);
    DashboardData.idleUntil(() -> streams.getChildCount() == rows);
  }

  /** The dashboard shows the update time and its live card opens the live list. */
  @Test
  public void dashboardOpensLiveList() {
    NewDashboardActivity dash = dashboard();
    ActivityDashboardBinding binding = (ActivityDashboardBinding) dash.getBinding();
    // The stored time "2026-12-16 10:00:00" from DashboardData.login is expected to show month
    // first, as 12/16/2026.
    assertTrue(binding.liveUpdateText.getText().toString().contains("12/16/2026"));
    binding.liveCard.performClick();
    Activity live = list(next(dash, StreamFragmentActivity.class));
    // All and Favourites lead, then the live categories in the order they were inserted; Radio One
    // is in the live list even though its stream type is radio.
    assertEquals(Arrays.asList("All", "Favourites", "News", "Adult"), DashboardData.titles(live, R.id.rvCategories));
    assertEquals(Arrays.asList("BBC News", "Archive One", "Night Show", "Radio One"),
        DashboardData.titles(live, R.id.rvStreams));
  }

  @Test
  public void noSavedLoginGoesToProfiles() {
    // Removing only the password is enough for the dashboard to start the profile screen and
    // finish itself.
    RuntimeEnvironment.getApplication().getSharedPreferences("myPreference", 0).edit().remove("password").commit();
    NewDashboardActivity dash = dashboard();
    next(dash, MultiUserActivity.class);
    assertTrue(dash.isFinishing());
  }

  /** The side menu and the app bar open settings, the account and the profiles; exit asks first, then closes. */
  @Test
  public void sideMenuNavigates() {
    NewDashboardActivity dash = dashboard();
    unnamed.IncludeMenuBinding menu = ((ActivityDashboardBinding) dash.getBinding()).includeMenu;
    // The menu starts with its labels folded away; each entry still shows its icon.
    for (View entry : new View[] {menu.menuReload, menu.menuAccount, menu.menuSettings, menu.menuSwitchUser, menu.menuExit}) {
      // Child 0 of each menu entry is taken as its icon, which must be shown with a nonzero size
      // even while the labels are folded.
      View icon = ((android.view.ViewGroup) entry).getChildAt(0);
      assertTrue(icon.isShown() && icon.getWidth() > 0 && icon.getHeight() > 0);
    }
    // Each click starts exactly one activity; next consumes it, so the following check sees only
    // the start that the next click makes.
    menu.menuSettings.performClick();
    next(dash, com.aldator.ultraxcplayer.activities.NewSettingsActivity.class);
    menu.menuAccount.performClick();
    next(dash, com.aldator.ultraxcplayer.activities.AccountInfoActivity.class);
    menu.menuSwitchUser.performClick();
    next(dash, MultiUserActivity.class);
    // tapIcon idles and asserts the icon is shown with a real size before clicking, so an icon
    // laid out hidden fails here instead of being clicked unseen.
    DashboardData.tapIcon(dash, R.id.ivSetting);
    next(dash, com.aldator.ultraxcplayer.activities.NewSettingsActivity.class);
    DashboardData.tapIcon(dash, R.id.ivProfile);
    next(dash, com.aldator.ultraxcplayer.activities.AccountInfoActivity.class);
    DashboardData.tapIcon(dash, R.id.ivMultiUser);
    next(dash, MultiUserActivity.class);
    // The state is read first because the test checks a toggle: VISIBLE must become GONE, and
    // anything else must become VISIBLE.
    int labels = menu.labelSettings.getVisibility();
    assertEquals("Menu", ((android.widget.TextView) dash.findViewById(R.id.settingText)).getText().toString());
    dash.findViewById(R.id.llSetting).performClick(); // the menu tile shows or hides the side menu's labels
    assertEquals(labels == View.VISIBLE ? View.GONE : View.VISIBLE, menu.labelSettings.getVisibility());
    // Null confirms that the menu tile started nothing and that every earlier start was consumed.
    assertEquals(null, shadowOf(dash).getNextStartedActivity());
    menu.menuExit.performClick();
    idle();
    // The exit click only shows a confirmation; the activity finishes only after btn_yes is
    // clicked and the looper idles.
    android.app.Dialog exit = ShadowDialog.getLatestDialog();
    exit.findViewById(R.id.btn_yes).performClick();
    idle();
    assertTrue(dash.isFinishing());
  }

  /** A live channel starts the live player with that stream. */
  @Test
  public void liveChannelClickStartsPlayer() {
    // Row 0 of the live list is BBC News, whose stream id is 101, and the player receives it as
    // the parcelable "model" extra.
    Activity live = list("live");
    ((RecyclerView) live.findViewById(R.id.rvStreams)).getChildAt(0).performClick();
    idle();
    Intent player = next(live, StreamLiveExoPlayerActivity.class);
    assertEquals("101", ((StreamDataModel) player.getParcelableExtra("model")).getStreamId());
  }

  /** Movie card → category screen → a category's streams → movie details. */
  @Test
  public void movieCategoryOpensDetails() {
    // With movieType set, the movie card is expected to open CategoryActivity rather than the
    // stream list.
    RuntimeEnvironment.getApplication().getSharedPreferences("preferenceHelper", 0).edit()
        .putBoolean("movieType", true).commit();
    NewDashboardActivity dash = dashboard();
    ((ActivityDashboardBinding) dash.getBinding()).movieCard.performClick();
    Activity cats = Robolectric.buildActivity(CategoryActivity.class, next(dash, CategoryActivity.class)).setup().get();
    // The categories load in the background, so the test waits until a "Drama" text view appears
    // anywhere in the window.
    DashboardData.idleUntil(() -> DashboardData.withText(cats.getWindow().getDecorView(), "Drama") != null);
    assertEquals(View.GONE, cats.findViewById(R.id.includeProgressBar).getVisibility()); // loaded: no spinner
    cats.findViewById(R.id.ivSort).performClick(); // A-Z sorts the categories, not the movies
    idle();
    ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 2, 2);
    DashboardData.idleUntil(() -> DashboardData.titles(cats, R.id.recyclerView).indexOf("Comedy") == 0);
    assertEquals(Arrays.asList("Comedy", "Drama"), DashboardData.titles(cats, R.id.recyclerView));
    View drama = DashboardData.withText(cats.getWindow().getDecorView(), "Drama");
    while (!drama.isClickable()) drama = (View) drama.getParent();
    drama.performClick();
    Activity movies = list(next(cats, StreamFragmentActivity.class));
    // DashboardData.stream stores "added" as the stream id, so Zulu (202) counts as newer than
    // Alpha (201).
    assertEquals(Arrays.asList("Zulu", "Alpha"), DashboardData.titles(movies, R.id.rvStreams)); // newest first
    movies.findViewById(R.id.ivSort).performClick(); // the sort dialog ticks the order shown
    idle();
    // Checked item 1 is the newest-first order that the list showed on opening.
    assertEquals(1, ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().getCheckedItemPosition());
    ShadowDialog.getLatestDialog().dismiss();
    ((RecyclerView) movies.findViewById(R.id.rvStreams)).getChildAt(0).performClick();
    idle();
    Intent details = next(movies, ShowMovieDetailActivity.class);
    // Row 0 is Zulu, so the detail screen gets stream 202.
    assertEquals("202", ((StreamDataModel) details.getParcelableExtra("model")).getStreamId());
  }

  @Test
  public void lockedCategoryDropsOut() {
    // Locks category 11 (Adult) for user 1, so the list drops both Adult and its only stream,
    // Night Show.
    DashboardData.lock("11", "live");
    Activity live = list("live");
    assertEquals(Arrays.asList("All", "Favourites", "News"), DashboardData.titles(live, R.id.rvCategories));
    assertEquals(Arrays.asList("BBC News", "Archive One", "Radio One"), DashboardData.titles(live, R.id.rvStreams));
  }

  /** Search in the shown category; no match shows the empty state. */
  @Test
  public void searchFiltersAndNoMatchShowsEmptyState() {
    Activity live = list("live");
    live.findViewById(R.id.ivSearch).performClick();
    EditText field = live.findViewById(R.id.etSearchText);
    // The lower-case query still matches the category "News" and nothing else, so the count must
    // fall from four rows to one.
    field.setText("news");
    // Typing filters the category list (ItemFilter, on Android's filter thread) ...
    RecyclerView categories = live.findViewById(R.id.rvCategories);
    DashboardData.idleUntil(() -> categories.getAdapter().getItemCount() == 1);
    assertEquals(1, categories.getAdapter().getItemCount());
    // ... and the search icon searches the shown category.
    live.findViewById(R.id.ivFinalSearch).performClick();
    RecyclerView streams = live.findViewById(R.id.rvStreams);
    // Of the four News-list streams only "BBC News" contains "news", so exactly one row remains.
    DashboardData.idleUntil(() -> streams.getChildCount() == 1);
    assertEquals(Collections.singletonList("BBC News"), DashboardData.titles(live, R.id.rvStreams));
    // "zzz" matches no stream, so the list empties and the no-data view must appear.
    field.setText("zzz");
    live.findViewById(R.id.ivFinalSearch).performClick();
    DashboardData.idleUntil(() -> streams.getChildCount() == 0);
    assertEquals(View.VISIBLE, live.findViewById(R.id.includeNoDataFoundView).getVisibility());
  }

  /** Sort Z-A through the dialog, then the view type icon switches to the EPG list. */
  @Test
  public void sortZtoAAndViewType() {
    Activity live = list("live");
    live.findViewById(R.id.ivSort).performClick();
    idle();
    ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 3, 3);
    DashboardData.idleUntil(() -> DashboardData.titles(live, R.id.rvStreams).indexOf("Radio One") == 0);
    assertEquals(Arrays.asList("Radio One", "Night Show", "BBC News", "Archive One"),
        DashboardData.titles(live, R.id.rvStreams));
    live.findViewById(R.id.ivType).performClick();
    idle();
    // The view-type icon stores liveItemType 1 in place of the default 0, and the stream list
    // switches to StreamListAdapter.
    assertEquals(1, RuntimeEnvironment.getApplication().getSharedPreferences("preferenceHelper", 0).getInt("liveItemType", 0));
    assertTrue(((RecyclerView) live.findViewById(R.id.rvStreams)).getAdapter() instanceof StreamListAdapter);
  }

  /** Long-press → Add to favourites; the Favourites category then holds it, until removed. */
  @Test
  public void favouriteFromLongPress() {
    Activity live = list("live");
    RecyclerView streams = live.findViewById(R.id.rvStreams);
    // The long press opens a popup menu, which clickMenuItem finds through the latest popup
    // window.
    streams.getChildAt(0).performLongClick();
    idle();
    DashboardData.clickMenuItem("Add to favourites");
    idle();
    // count opens its own helper on the same database file, so this checks the row that was
    // written, not the screen.
    assertEquals(1, DashboardData.count("table_favorite"));
    // Position 1 is Favourites, which must show exactly the one row just added.
    pickCategory(live, 1, 1);
    assertEquals(Collections.singletonList("BBC News"), DashboardData.titles(live, R.id.rvStreams));
    streams.getChildAt(0).performLongClick();
    idle();
    DashboardData.clickMenuItem("Remove from favourites");
    idle();
    assertEquals(0, DashboardData.count("table_favorite"));
    DashboardData.idleUntil(() -> streams.getChildCount() == 0); // the row leaves the shown Favourites at once
    assertEquals(0, streams.getChildCount());
  }

  /** A recently watched movie is listed under Recently watched and can be deleted there. */
  @Test
  public void recentWatchDeleted() {
    // Both history rows go in before the list opens: a movie, and a series that should appear only
    // in the series list.
    DashboardData.recent("201", "Alpha", "movie");
    DashboardData.recent("301", "Harbor Precinct", "series"); // listed under series, not movies
    Activity movies = list("movie");
    // Position 2 in the movie categories is the Recently watched category, which should hold only
    // Alpha.
    pickCategory(movies, 2, 1);
    assertEquals(Collections.singletonList("Alpha"), DashboardData.titles(movies, R.id.rvStreams));
    ((RecyclerView) movies.findViewById(R.id.rvStreams)).getChildAt(0).performLongClick();
    idle();
    DashboardData.clickMenuItem("Delete");
    idle();
    ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    idle();
    // One of the two history rows remains: the series entry, which the series list must still show
    // at position 2.
    assertEquals(1, DashboardData.count("table_recent_watches"));
    Activity series = list("series");
    pickCategory(series, 2, 1);
    assertEquals(Collections.singletonList("Harbor Precinct"), DashboardData.titles(series, R.id.rvStreams));
  }

  /** The radio list holds the radio streams; a catch-up channel opens CatchUpActivity. */
  @Test
  public void radioAndCatchUpLists() {
    NewDashboardActivity dash = dashboard();
    ActivityDashboardBinding binding = (ActivityDashboardBinding) dash.getBinding();
    binding.favoriteCard.performClick(); // the radio tile
    Activity radio = list(next(dash, StreamFragmentActivity.class));
    // Only Radio One has the radio type, so it is the radio list's single row.
    assertEquals(Collections.singletonList("Radio One"), DashboardData.titles(radio, R.id.rvStreams));
    binding.upgradeCard.performClick(); // the catch-up tile
    Activity archive = list(next(dash, StreamFragmentActivity.class));
    // Only Archive One has tv_archive "1", so the catch-up list holds it alone.
    assertEquals(Collections.singletonList("Archive One"), DashboardData.titles(archive, R.id.rvStreams));
    // A favourite movie written straight into table_favorite for user 1 checks that catch-up
    // Favourites leave out non-live rows.
    unnamed.StreamDatabase db = DashboardData.database(); // a favourite movie, which catch-up leaves out
    DashboardData.stream(db.getWritableDatabase(), "table_favorite", "201", "Alpha", "movie", "20", "0");
    db.close();
    ((RecyclerView) archive.findViewById(R.id.rvStreams)).getChildAt(0).performLongClick();
    idle();
    DashboardData.clickMenuItem("Add to favourites");
    idle();
    // Favourites shows Archive One only, even though the table also holds the movie Alpha.
    pickCategory(archive, 1, 1);
    assertEquals(Collections.singletonList("Archive One"), DashboardData.titles(archive, R.id.rvStreams));
    pickCategory(archive, 2, 1); // News: its catch-up channel only, not BBC News (tv_archive 0)
    assertEquals(Collections.singletonList("Archive One"), DashboardData.titles(archive, R.id.rvStreams));
    ((RecyclerView) archive.findViewById(R.id.rvStreams)).getChildAt(0).performClick();
    idle();
    // CatchUpActivity gets the stream id as the string extra "stream_id", which is "102" for
    // Archive One.
    assertEquals("102", next(archive, CatchUpActivity.class).getStringExtra("stream_id"));
  }

  /** Tapping the live update time re-imports live TV from the panel in place of the stored list. */
  @Test
  public void liveRefreshImportsFromPanel() {
    stubs.server.PanelServer panel = stubs.server.PanelServer.start(0);
    try {
      // The saved panel url must change before the dashboard is built, so that the refresh talks
      // to this server.
      RuntimeEnvironment.getApplication().getSharedPreferences("myPreference", 0).edit()
          .putString("url", panel.baseUrl()).commit();
      NewDashboardActivity dash = dashboard();
      ActivityDashboardBinding binding = (ActivityDashboardBinding) dash.getBinding();
      android.content.SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("preferenceHelper", 0);
      binding.liveUpdateText.performClick();
      // The refresh writes a new update time, so waiting until the stored value no longer starts
      // with the setup's time shows that it has finished.
      DashboardData.idleUntil(() -> !prefs.getString("liveTvUpdateDateTime", "").startsWith("2026-12-16 10:00"));
      assertTrue(prefs.getBoolean("liveDataApiStatus", false));
      binding.liveCard.performClick();
      Activity live = list(next(dash, StreamFragmentActivity.class));
      live.findViewById(R.id.ivSearch).performClick();
      ((EditText) live.findViewById(R.id.etSearchText)).setText("loop");
      live.findViewById(R.id.ivFinalSearch).performClick();
      RecyclerView streams = live.findViewById(R.id.rvStreams);
      // The panel's live channels are the three named Loop News, Loop Sport and Loop Weather, and
      // each matches "loop".
      DashboardData.idleUntil(() -> streams.getChildCount() == 3);
      assertEquals(Arrays.asList("Loop News", "Loop Sport", "Loop Weather"), DashboardData.titles(live, R.id.rvStreams));
      ((EditText) live.findViewById(R.id.etSearchText)).setText("News"); // the refresh replaced the stored "BBC News"
      live.findViewById(R.id.ivFinalSearch).performClick();
      DashboardData.idleUntil(() -> streams.getChildCount() == 1);
      // "News" now matches only Loop News, showing that the import replaced the stored BBC News
      // row instead of adding to it.
      assertEquals(Collections.singletonList("Loop News"), DashboardData.titles(live, R.id.rvStreams));
    } finally {
      // Stopping the server in finally shuts it down even when an assertion above fails.
      panel.stop();
    }
  }
}
