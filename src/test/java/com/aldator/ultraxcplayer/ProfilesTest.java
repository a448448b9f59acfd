/*
 * Drives the profile screen, the add-user and M3U forms, the profile editor, the dashboard and the
 * account page end to end against a PanelServer started fresh on a free loopback port for every
 * test, whose URL reaches the app through the uxp.config.url system property. Each test moves on
 * by clicking a view and then building the activity named by the intent the previous screen
 * started, which nextStarted finds by settling the main looper until that intent appears or its
 * deadline passes. Results are read back from the app's SharedPreferences files, the
 * MultiUserDatabase rows and Robolectric's latest toast and dialog.
 */
package com.aldator.ultraxcplayer;

import static com.aldator.ultraxcplayer.Looping.settle;
import static com.aldator.ultraxcplayer.Looping.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import com.aldator.ultraxcplayer.activities.AccountInfoActivity;
import com.aldator.ultraxcplayer.activities.EditProfileActivity;
import com.aldator.ultraxcplayer.activities.EnterActivity;
import com.aldator.ultraxcplayer.activities.ImportActivity;
import com.aldator.ultraxcplayer.activities.ImportM3uActivity;
import com.aldator.ultraxcplayer.activities.M3uLogActivity;
import com.aldator.ultraxcplayer.activities.MultiUserActivity;
import com.aldator.ultraxcplayer.activities.NewDashboardActivity;
import com.aldator.ultraxcplayer.activities.SplashActivity;
import com.aldator.ultraxcplayer.activities.WelcomeActivity;
import com.aldator.ultraxcplayer.models.MultiUserDBModel;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import stubs.server.PanelServer;
import unnamed.AccountInfoBinding;
import unnamed.ButtonsBinding;
import unnamed.MultiUserBinding;
import unnamed.MultiUserDatabase;

/** Profiles and log-in, against the panel stand-in on a loopback port. */
@RunWith(AppRunner.class)
public class ProfilesTest {
  private PanelServer panel;

  /**
   * Port 0 lets the server pick a free port, so baseUrl is only read after start. The property is
   * set before any activity is built, so the app's config lookup during the test goes to this
   * server.
   */
  @Before
  public void startPanel() {
    panel = PanelServer.start(0);
    System.setProperty("uxp.config.url", panel.baseUrl());
  }

  /**
   * Clearing the property first keeps later tests from seeing a URL whose server is gone. The
   * panel field may have been replaced by accountRefreshAfterLapseShowsExpiry, and this stops
   * whichever instance is current.
   */
  @After
  public void stopPanel() {
    System.clearProperty("uxp.config.url");
    panel.stop();
  }

  private static SharedPreferences prefs(String name) {
    return RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE);
  }

  /**
   * Polls by wall-clock time. Each round settles the looper, then drains every intent the activity
   * has started and returns the first whose component class is the wanted one. Intents that don't
   * match are consumed and lost, so a later call cannot see them. With millis 1000 the rounds
   * repeat for one second and then null comes back. Callers assert non-null on the path they
   * expect and null where a screen must not be reached.
   */
  private static Intent nextStarted(Activity activity, Class<?> wanted, long millis) {
    long end = System.currentTimeMillis() + millis;
    while (System.currentTimeMillis() < end) {
      settle(100, 20);
      Intent next;
      while ((next = shadowOf(activity).getNextStartedActivity()) != null) {
        if (next.getComponent().getClassName().equals(wanted.getName())) return next;
      }
    }
    return null;
  }

  /**
   * Inserts an Xtream profile with a null second field that points at the current panel. When it
   * is the only row inserted, the profile list shows it at position 0.
   */
  private void saveProfile(String name, String user, String pass) {
    new MultiUserDatabase(RuntimeEnvironment.getApplication())
        .insertUser(new MultiUserDBModel(name, null, user, pass, panel.baseUrl(), "xtream code api"));
  }

  private MultiUserActivity profileScreen() {
    // With showAgreement already true the terms dialog is not meant to open over the list, so the
    // rows can be clicked straight away.
    prefs("preferenceHelper").edit().putBoolean("showAgreement", true).commit();
    MultiUserActivity activity = Robolectric.buildActivity(MultiUserActivity.class).setup().visible().get();
    // The screen's config check (log-in is allowed once the config answered) stores the config's pkgn.
    until(() -> prefs("preferenceHelper").contains("pkgn"), 5_000, 20);
    // The extra settle lets work queued after the config answer finish before the list is used.
    settle(300, 20);
    return activity;
  }

  /**
   * measure(0, 0) passes unspecified specs, and the fixed 1080×1920 layout makes the list bind
   * view holders for its visible rows. A freshly built screen has none until that pass. The id is
   * then looked up inside the item view of the row at that adapter position.
   */
  private static View row(MultiUserActivity activity, int position, int id) {
    RecyclerView list = ((MultiUserBinding) activity.getBinding()).userList;
    list.measure(0, 0);
    list.layout(0, 0, 1080, 1920);
    return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
  }

  /** A finger's tap on the middle of a row's view, through the profile list. */
  private static void tap(MultiUserActivity activity, View view) {
    RecyclerView list = ((MultiUserBinding) activity.getBinding()).userList;
    int[] at = new int[2];
    int[] from = new int[2];
    view.getLocationInWindow(at);
    list.getLocationInWindow(from);
    // Coordinates are taken relative to the list because the events go to the list. For example, a
    // view at window x 40 inside a list at window x 0, with width 200, gives x = 40 - 0 + 100 =
    // 140; y is worked out the same way from heights.
    float x = at[0] - from[0] + view.getWidth() / 2f;
    float y = at[1] - from[1] + view.getHeight() / 2f;
    // Sending ACTION_DOWN at time 0 and ACTION_UP at time 50 through the list, rather than calling
    // performClick on the view, lets the list's own touch handling decide what the tap does.
    list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
    list.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, x, y, 0));
  }

  /**
   * From the launcher: the splash screen goes on to the dashboard, which with no saved login
   * opens the profile screen; its terms dialog stays until the box is ticked, which saves showAgreement.
   */
  @Test
  public void newUserReachesProfilesAndAgreesToTerms() {
    Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
    // Three idle seconds of main-looper time let the splash screen's delayed hand-off run. Only
    // after that is the dashboard intent looked for.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    Activity dashboard = Robolectric.buildActivity(NewDashboardActivity.class,
        nextStarted(splash, NewDashboardActivity.class, 1000)).setup().get();
    // The dashboard has no saved log-in here, so the profile screen must be among the intents it
    // started.
    Intent profiles = nextStarted(dashboard, MultiUserActivity.class, 1000);
    Robolectric.buildActivity(MultiUserActivity.class, profiles).setup();
    shadowOf(Looper.getMainLooper()).idle();
    Dialog dialog = ShadowDialog.getLatestDialog();
    // This first click comes while the box is unticked, so the dialog must still be showing.
    // Ticking the box lets the second click close the dialog and save showAgreement.
    dialog.findViewById(R.id.buttonPositive).performClick();
    assertTrue(dialog.isShowing());
    ((CheckBox) dialog.findViewById(R.id.checkbox)).setChecked(true);
    dialog.findViewById(R.id.buttonPositive).performClick();
    assertFalse(dialog.isShowing());
    assertTrue(prefs("preferenceHelper").getBoolean("showAgreement", false));
  }

  /**
   * A saved profile is listed; opening it logs in at the panel and goes on to the dashboard,
   * whose switch-user entry leads back to the profiles.
   */
  @Test
  public void openingSavedProfileLogsInAndShowsDashboard() {
    // dashboard() logs in through a tap on the saved "demo" profile, so its username and the panel
    // URL must now sit in myPreference.
    NewDashboardActivity dashboard = dashboard();
    assertEquals("demo", prefs("myPreference").getString("username", ""));
    assertEquals(panel.baseUrl(), prefs("myPreference").getString("url", ""));
    assertFalse(dashboard.isFinishing());
    // The switch-user menu entry must start the profile screen again.
    dashboard.findViewById(R.id.menuSwitchUser).performClick();
    assertTrue(nextStarted(dashboard, MultiUserActivity.class, 1000) != null);
  }

  /** The profile screen's add button opens the Welcome screen; one of its entries is clicked. */
  private Activity welcomeChoice(int button) {
    MultiUserActivity profiles = profileScreen();
    ((MultiUserBinding) profiles.getBinding()).addButton.performClick();
    Activity welcome = Robolectric.buildActivity(WelcomeActivity.class,
        nextStarted(profiles, WelcomeActivity.class, 1000)).setup().get();
    welcome.findViewById(button).performClick();
    return welcome;
  }

  /** The Welcome screen's Xtream entry: the add-user form. */
  private Activity addUserForm() {
    Activity welcome = welcomeChoice(R.id.buttonFirst);
    Activity enter = Robolectric.buildActivity(EnterActivity.class,
        nextStarted(welcome, EnterActivity.class, 1000)).setup().visible().get();
    settle(200, 20);
    return enter;
  }

  private void fillForm(Activity form, String name, String user, String pass, String url) {
    ((EditText) form.findViewById(R.id.etName)).setText(name);
    ((EditText) form.findViewById(R.id.etP1)).setText(user);
    ((EditText) form.findViewById(R.id.etP2)).setText(pass);
    ((EditText) form.findViewById(R.id.etP3)).setText(url);
  }

  /** A new Xtream profile is checked at the panel, saved, and the profile list shown again. */
  @Test
  public void addUserSavesProfileAfterPanelLogin() {
    Activity form = addUserForm();
    fillForm(form, "Living room", "demo", "demo123", panel.baseUrl());
    // buttonNegative is the form's add-user action. The test waits up to ten seconds, because the
    // panel log-in comes before the return to the profile list.
    form.findViewById(R.id.buttonNegative).performClick();
    assertTrue(nextStarted(form, MultiUserActivity.class, 10000) != null);
    ArrayList<MultiUserDBModel> users =
        new MultiUserDatabase(RuntimeEnvironment.getApplication()).getAllUsers();
    // Exactly one row must be saved, with the typed name and the panel URL stored as P3.
    assertEquals(1, users.size());
    assertEquals("Living room", users.get(0).getName());
    assertEquals(panel.baseUrl(), users.get(0).getP3());
  }

  /**
   * Logging in (without saving) stores the session and goes on to the data import; a server typed
   * without "http://" is stored with it, as the log-in asked it.
   */
  @Test
  public void loginStoresSessionAndStartsImport() {
    Activity form = addUserForm();
    fillForm(form, "Kitchen", "demo", "demo123", panel.baseUrl().substring("http://".length()));
    // buttonPositive logs in without the add-user step, so reaching ImportActivity and userLogin
    // true shows the session was stored.
    form.findViewById(R.id.buttonPositive).performClick();
    assertTrue(nextStarted(form, ImportActivity.class, 10000) != null);
    assertTrue(prefs("preferenceHelper").getBoolean("userLogin", false));
    assertEquals("demo", prefs("myPreference").getString("username", ""));
    assertEquals(panel.baseUrl(), prefs("myPreference").getString("url", ""));
    // Even this path leaves exactly one saved profile behind.
    assertEquals(1, new MultiUserDatabase(RuntimeEnvironment.getApplication()).getAllUsers().size());
  }

  /** The Welcome screen's M3U entry: the M3U form. */
  private Activity m3uForm() {
    Activity welcome = welcomeChoice(R.id.buttonSecond);
    return Robolectric.buildActivity(M3uLogActivity.class,
        nextStarted(welcome, M3uLogActivity.class, 1000)).setup().visible().get();
  }

  /** An M3U playlist URL logs in as an M3U account and hands on to the M3U import. */
  @Test
  public void m3uLoginHandsOnToImport() {
    Activity form = m3uForm();
    // The account travels in the playlist URL's query. That exact string must come back as
    // preferenceHelper's url, next to login_type "xtream code m3u".
    String playlist = panel.baseUrl() + "get.php?username=demo&password=demo123&type=m3u_plus";
    ((EditText) form.findViewById(R.id.etName)).setText("Playlist");
    ((EditText) form.findViewById(R.id.etUrl)).setText(playlist);
    form.findViewById(R.id.buttonPositive).performClick();
    assertTrue(nextStarted(form, ImportM3uActivity.class, 10000) != null);
    assertEquals("xtream code m3u", prefs("preferenceHelper").getString("login_type", ""));
    assertEquals(playlist, prefs("preferenceHelper").getString("url", ""));
    assertEquals("xtream code m3u",
        new MultiUserDatabase(RuntimeEnvironment.getApplication()).getAllUsers().get(0).getType());
  }

  /** Add user: the M3U profile is saved and the rebuilt profile list shows it. */
  @Test
  public void m3uAddUserListsNewProfile() {
    Activity form = m3uForm();
    ((EditText) form.findViewById(R.id.etName)).setText("Playlist");
    ((EditText) form.findViewById(R.id.etUrl)).setText(panel.baseUrl() + "get.php?username=demo");
    form.findViewById(R.id.buttonNegative).performClick();
    // Waits for the intent that leads back to the profile list and then builds a new profile
    // screen from it, as a user returning there would see it.
    Intent back = nextStarted(form, MultiUserActivity.class, 3000);
    assertTrue(back != null);
    MultiUserActivity profiles = Robolectric.buildActivity(MultiUserActivity.class, back).setup().visible().get();
    settle(500, 20);
    // The rebuilt list's adapter must hold the single saved M3U profile.
    assertEquals(1, ((MultiUserBinding) profiles.getBinding()).userList.getAdapter().getItemCount());
  }

  /** The row's edit button opens the editor; saving updates the profile's row. */
  @Test
  public void editProfileUpdatesRow() {
    saveProfile("Home", "demo", "demo123");
    MultiUserActivity profiles = profileScreen();
    // The row's foreground cover must have an opaque background drawable, so the edit and delete
    // buttons under it stay hidden until revealed.
    Drawable cover = row(profiles, 0, R.id.rlForeground).getBackground();
    assertTrue("edit/delete lie under the row", cover != null && cover.getOpacity() == PixelFormat.OPAQUE);
    row(profiles, 0, R.id.ivEdit).performClick();
    Intent edit = nextStarted(profiles, EditProfileActivity.class, 1000);
    Activity editor = Robolectric.buildActivity(EditProfileActivity.class, edit).setup().visible().get();
    // The editor opens prefilled with the saved row's username.
    assertEquals("demo", ((EditText) editor.findViewById(R.id.etP1)).getText().toString());
    ((EditText) editor.findViewById(R.id.etName)).setText("Bedroom");
    editor.findViewById(R.id.buttonPositive).performClick();
    // After the settle, the editor must be finishing and the database row must carry the new name.
    settle(1000, 20);
    assertTrue(editor.isFinishing());
    assertEquals("Bedroom",
        new MultiUserDatabase(RuntimeEnvironment.getApplication()).getAllUsers().get(0).getName());
  }

  /** The row's delete button asks first; confirming removes the profile's row. */
  @Test
  public void deleteProfileAfterConfirm() {
    saveProfile("Home", "demo", "demo123");
    MultiUserActivity profiles = profileScreen();
    row(profiles, 0, R.id.delete_icon).performClick();
    // The delete button only asks. The row disappears after the positive button of the latest
    // AlertDialog is clicked.
    AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
    dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    settle(1000, 20);
    // Both the database and the on-screen adapter must be empty, so the list is refreshed and not
    // just the stored rows.
    assertTrue(new MultiUserDatabase(RuntimeEnvironment.getApplication()).getAllUsers().isEmpty());
    assertEquals(0, ((MultiUserBinding) profiles.getBinding()).userList.getAdapter().getItemCount());
  }

  /** Opens a saved "demo" profile by a tap on its name in the profile list; starts the dashboard it goes on to. */
  private NewDashboardActivity dashboard() {
    // Saves the profile first so the profile screen lists it at position 0. tap() sends real touch
    // events to the username text, and the ten-second wait covers the panel log-in before the
    // dashboard intent appears.
    saveProfile("Home", "demo", "demo123");
    MultiUserActivity profiles = profileScreen();
    tap(profiles, row(profiles, 0, R.id.tvUsername));
    Intent next = nextStarted(profiles, NewDashboardActivity.class, 10000);
    NewDashboardActivity dashboard =
        Robolectric.buildActivity(NewDashboardActivity.class, next).setup().visible().get();
    settle(300, 20);
    return dashboard;
  }

  /** The dashboard's account entry shows the panel's account; refresh asks the panel again. */
  @Test
  public void accountInfoShowsPanelAccountAndRefreshes() {
    NewDashboardActivity dashboard = dashboard();
    dashboard.findViewById(R.id.menuAccount).performClick();
    Activity account = Robolectric.buildActivity(AccountInfoActivity.class,
        nextStarted(dashboard, AccountInfoActivity.class, 1000)).setup().visible().get();
    // The account page's binding fields are read directly for the values the panel reported.
    AccountInfoBinding binding = (AccountInfoBinding) ((AccountInfoActivity) account).getBinding();
    assertEquals("demo", binding.usernameText.getText().toString());
    assertEquals("Active", binding.statusText.getText().toString());
    assertEquals("2", binding.maxConnectionText.getText().toString());
    // The expected expiry is today plus 365 days in US "MMMM d, yyyy" form. For example, a test
    // run on January 1 of a non-leap year expects "January 1" of the next year.
    assertEquals(new SimpleDateFormat("MMMM d, yyyy", Locale.US).format(
        new Date(System.currentTimeMillis() + 365L * 86400000L)), binding.expiryText.getText().toString());
    // Emptying the stored status before the refresh means "Active" afterwards can only come from
    // the panel's new answer.
    prefs("myPreference").edit().putString("accountStatus", "").commit();
    ((ButtonsBinding) binding.buttons).rightView.performClick();
    settle(2000, 20);
    assertEquals("Active", binding.statusText.getText().toString());
  }

  /** The dashboard's exit entry asks to log out; yes closes the app's screens. */
  @Test
  public void exitClosesApp() {
    NewDashboardActivity dashboard = dashboard();
    // The exit entry opens a confirm dialog. btn_yes must finish the dashboard and close the
    // dialog.
    dashboard.findViewById(R.id.menuExit).performClick();
    Dialog dialog = ShadowDialog.getLatestDialog();
    dialog.findViewById(R.id.btn_yes).performClick();
    assertTrue(dashboard.isFinishing());
    assertFalse(dialog.isShowing());
  }

  /** Several server URLs: a server that does not answer is skipped for the next one. */
  @Test
  public void addUserTriesNextServerUrl() {
    Activity form = addUserForm();
    // The server field takes a comma-separated list. Its first entry is loopback port 1, and the
    // profile saved afterwards must hold the second URL as P3.
    fillForm(form, "Office", "demo", "demo123", "http://127.0.0.1:1/, " + panel.baseUrl());
    form.findViewById(R.id.buttonNegative).performClick();
    assertTrue(nextStarted(form, MultiUserActivity.class, 10000) != null);
    assertEquals(panel.baseUrl(),
        new MultiUserDatabase(RuntimeEnvironment.getApplication()).getAllUsers().get(0).getP3());
  }

  /**
   * Resolves a string resource through the application, so expected texts follow the app's own
   * resources.
   */
  private static String string(int id) {
    return RuntimeEnvironment.getApplication().getString(id);
  }

  /** Log-in refusals: an empty field stops at the form; the panel's refusals save nothing. */
  @Test
  public void loginFormRefusals() {
    Activity form = addUserForm();
    // An empty username must be caught on the form: the field gets the "required" error and no
    // request is counted on.
    fillForm(form, "Kitchen", "", "demo123", panel.baseUrl());
    form.findViewById(R.id.buttonPositive).performClick();
    settle(300, 20);
    assertEquals(string(R.string.required), ((EditText) form.findViewById(R.id.etP1)).getError());
    form.findViewById(R.id.tvHelp).performClick();
    // Drains started intents until a chooser turns up. The chooser's wrapped EXTRA_INTENT must be
    // an ACTION_SENDTO. If none is found, help is null and the assertion compares against null.
    Intent help;
    do {
      help = shadowOf(form).getNextStartedActivity();
    } while (help != null && !Intent.ACTION_CHOOSER.equals(help.getAction()));
    assertEquals(Intent.ACTION_SENDTO,
        help == null ? null : ((Intent) help.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());

    // Each row holds a username, a password and the toast text expected once the panel refuses
    // that account.
    String[][] refused = {
      {"demo", "wrong", string(R.string.validation_un_pw_error)},
      {"lapsed", "lapsed123", string(R.string.account_expire_message)},
      {"blocked", "blocked123", string(R.string.account_expire_message)},
    };
    for (String[] account : refused) {
      // Resetting toasts first keeps the wait from matching the previous row's identical message.
      ShadowToast.reset();
      fillForm(form, "Kitchen", account[0], account[1], panel.baseUrl());
      form.findViewById(R.id.buttonPositive).performClick();
      // Waits for the expected toast and for the latest dialog to have been dismissed. That dialog
      // is the progress dialog shown during the request.
      Looping.until(() -> account[2].equals(ShadowToast.getTextOfLatestToast()) && ShadowDialog.getLatestDialog() != null
          && !ShadowDialog.getLatestDialog().isShowing(), 10_000, 20);
      assertEquals(account[0], account[2], ShadowToast.getTextOfLatestToast());
      assertFalse(account[0] + ": spinner gone", ShadowDialog.getLatestDialog().isShowing());
    }
    // After all refusals, nothing may start the import, userLogin stays false and no profile is
    // saved.
    assertEquals(null, nextStarted(form, ImportActivity.class, 100));
    assertFalse(prefs("preferenceHelper").getBoolean("userLogin", false));
    assertTrue(new MultiUserDatabase(RuntimeEnvironment.getApplication()).getAllUsers().isEmpty());
  }

  /** Opening a saved profile whose account has lapsed: the expiry message, no dashboard. */
  @Test
  public void openingLapsedProfileShowsExpiry() {
    saveProfile("Old", "lapsed", "lapsed123");
    MultiUserActivity activity = profileScreen();
    // A click on the row's foreground opens the profile, here one whose account the panel reports
    // as lapsed.
    row(activity, 0, R.id.rlForeground).performClick();
    assertEquals(null, nextStarted(activity, NewDashboardActivity.class, 3000));
    assertEquals(string(R.string.account_expire_message), ShadowToast.getTextOfLatestToast());
    // The lapsed account must leave userId unset, checked through the empty default.
    assertEquals("", prefs("preferenceHelper").getString("userId", ""));
  }

  /** An M3U profile: its playlist is checked, the M3U login stored, and the dashboard stays open. */
  @Test
  public void openingM3uProfileKeepsDashboard() {
    String playlist = panel.baseUrl() + "get.php?username=demo&password=demo123";
    // An M3U profile keeps the playlist URL as its server field, with empty username and password.
    new MultiUserDatabase(RuntimeEnvironment.getApplication())
        .insertUser(new MultiUserDBModel("Playlist", null, "", "", playlist, "xtream code m3u"));
    MultiUserActivity profiles = profileScreen();
    row(profiles, 0, R.id.rlForeground).performClick();
    Intent next = nextStarted(profiles, NewDashboardActivity.class, 10000);
    assertEquals(playlist, prefs("preferenceHelper").getString("url", ""));
    NewDashboardActivity dashboard =
        Robolectric.buildActivity(NewDashboardActivity.class, next).setup().get();
    // Built from the intent, the dashboard must not send the user back to the profile screen
    // within half a second and must not be finishing.
    assertEquals(null, nextStarted(dashboard, MultiUserActivity.class, 500));
    assertFalse(dashboard.isFinishing());
  }

  /**
   * Clicks the edit button of the row at that position and builds the editor from the intent it
   * starts.
   */
  private Activity editor(MultiUserActivity profiles, int position) {
    row(profiles, position, R.id.ivEdit).performClick();
    return Robolectric.buildActivity(EditProfileActivity.class,
        nextStarted(profiles, EditProfileActivity.class, 1000)).setup().visible().get();
  }

  /** Editor rules: an emptied field is refused; an M3U profile saves without username/password. */
  @Test
  public void editorRefusesEmptyFieldAndSavesM3uProfile() {
    saveProfile("Home", "demo", "demo123");
    MultiUserDatabase db = new MultiUserDatabase(RuntimeEnvironment.getApplication());
    db.insertUser(new MultiUserDBModel("Playlist", null, "", "", panel.baseUrl() + "get.php", "xtream code m3u"));
    MultiUserActivity profiles = profileScreen();

    Activity xtream = editor(profiles, 0);
    ((EditText) xtream.findViewById(R.id.etP2)).setText(" ");
    xtream.findViewById(R.id.buttonPositive).performClick();
    assertEquals(string(R.string.required), ((EditText) xtream.findViewById(R.id.etP2)).getError());
    assertFalse(xtream.isFinishing());

    Activity m3u = editor(profiles, 1);
    // For the M3U row at position 1, the username field is gone while the playlist URL stays
    // editable.
    assertEquals(View.GONE, m3u.findViewById(R.id.etP1).getVisibility());
    assertTrue("playlist URL editable", m3u.findViewById(R.id.etP3).isShown());
    ((EditText) m3u.findViewById(R.id.etName)).setText("Films");
    m3u.findViewById(R.id.buttonPositive).performClick();
    settle(1000, 20);
    // Rows come back in insertion order. The Xtream row's password is untouched by the failed
    // edit, and the M3U row carries its new name.
    assertEquals("demo123", db.getAllUsers().get(0).getP2());
    assertEquals("Films", db.getAllUsers().get(1).getName());
  }

  /** Account page refresh after the panel has let the account lapse: the expiry message. */
  @Test
  public void accountRefreshAfterLapseShowsExpiry() throws Exception {
    NewDashboardActivity dashboard = dashboard();
    dashboard.findViewById(R.id.menuAccount).performClick();
    AccountInfoActivity account = Robolectric.buildActivity(AccountInfoActivity.class,
        nextStarted(dashboard, AccountInfoActivity.class, 1000)).setup().visible().get();
    // The panel's data file is read relative to the working directory, and the first user's
    // expires_in_days is set to -1.
    JsonObject data = JsonParser.parseString(
        new String(Files.readAllBytes(Paths.get("stubs/server/panel-data.json")), StandardCharsets.UTF_8))
        .getAsJsonObject();
    data.getAsJsonArray("users").get(0).getAsJsonObject().addProperty("expires_in_days", -1);
    Path lapsed = Files.createTempFile("panel-lapsed", ".json");
    Files.write(lapsed, data.toString().getBytes(StandardCharsets.UTF_8));
    // The replacement server reuses the old port, so the panel URL the app already stored still
    // reaches it, now serving the temporary lapsed data.
    int port = panel.port();
    panel.stop();
    panel = PanelServer.start(port, lapsed.toString());
    // Toasts are reset before the refresh click, so the wait can only match the toast the refresh
    // produces.
    ShadowToast.reset();
    ((ButtonsBinding) ((AccountInfoBinding) account.getBinding()).buttons).rightView.performClick();
    Looping.until(() -> string(R.string.account_expire_message).equals(ShadowToast.getTextOfLatestToast()), 10_000, 20);
    assertEquals(string(R.string.account_expire_message), ShadowToast.getTextOfLatestToast());
    // The temporary data file is removed once the expiry toast has been seen.
    Files.delete(lapsed);
  }
}
