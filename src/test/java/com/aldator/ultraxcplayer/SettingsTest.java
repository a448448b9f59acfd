package com.aldator.ultraxcplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import com.aldator.ultraxcplayer.activities.AboutActivity;
import com.aldator.ultraxcplayer.activities.AddedExternalPlayerActivity;
import com.aldator.ultraxcplayer.activities.AppLanguageActivity;
import com.aldator.ultraxcplayer.activities.BackUpActivity;
import com.aldator.ultraxcplayer.activities.ClearActivity;
import com.aldator.ultraxcplayer.activities.CustomizationSettingActivity;
import com.aldator.ultraxcplayer.activities.EPGSettingActivity;
import com.aldator.ultraxcplayer.activities.GeneralSettingActivity;
import com.aldator.ultraxcplayer.activities.NewSettingsActivity;
import com.aldator.ultraxcplayer.activities.ParentalControlActivity;
import com.aldator.ultraxcplayer.activities.PlayerSelectionActivity;
import com.aldator.ultraxcplayer.activities.PlayerSettingActivity;
import com.aldator.ultraxcplayer.activities.SpeedTestActivity;
import com.aldator.ultraxcplayer.activities.StreamFormatActivity;
import com.aldator.ultraxcplayer.activities.TimeFormatActivity;
import com.aldator.ultraxcplayer.subs.SubActivity;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import unnamed.AppPreferences;
import unnamed.AppProvider;
import unnamed.BrowserLauncher;
import unnamed.ViewUtils;

/** Jobs 38-48: the settings hub and the screens it opens, each driven through its own views. */
@RunWith(AppRunner.class)
public class SettingsTest {

  private NewSettingsActivity hub;

  private static void idle() {
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** The hub as the dashboard's settings entry starts it, laid out so its tiles exist. */
  private RecyclerView hubTiles() {
    if (hub == null) hub = Robolectric.buildActivity(NewSettingsActivity.class).setup().get();
    RecyclerView tiles = hub.findViewById(R.id.recyclerView);
    tiles.measure(0, 0);
    tiles.layout(0, 0, 1920, 4000);
    idle();
    return tiles;
  }

  /** Clicks the hub's tile at the position and returns the intent it starts. */
  private Intent clickTile(int position) {
    hubTiles().findViewHolderForAdapterPosition(position).itemView.performClick();
    idle();
    return shadowOf(hub).getNextStartedActivity();
  }

  /** Opens the screen from its hub tile, as the user does. */
  private <T extends Activity> T open(Class<T> screen) {
    RecyclerView tiles = hubTiles();
    for (int i = 0; i < tiles.getAdapter().getItemCount(); i++) {
      Intent next = clickTile(i);
      if (next != null && next.getComponent() != null
          && next.getComponent().getClassName().equals(screen.getName())) {
        T activity = Robolectric.buildActivity(screen, next).setup().resume().get();
        idle();
        return activity;
      }
    }
    throw new AssertionError("no hub tile opens " + screen.getSimpleName());
  }

  private static <V extends View> V view(Activity activity, int id) {
    V view = activity.findViewById(id);
    assertNotNull(view);
    return view;
  }

  @Test
  public void hubTilesOpenEachSettingsScreen() {
    List<Class<?>> expected = Arrays.asList(GeneralSettingActivity.class,
        CustomizationSettingActivity.class, EPGSettingActivity.class, StreamFormatActivity.class,
        TimeFormatActivity.class, ParentalControlActivity.class, AddedExternalPlayerActivity.class,
        PlayerSelectionActivity.class, PlayerSettingActivity.class, AppLanguageActivity.class,
        SpeedTestActivity.class, BackUpActivity.class, ClearActivity.class, SubActivity.class,
        AboutActivity.class);
    List<String> opened = new ArrayList<>();
    RecyclerView tiles = hubTiles();
    assertEquals(expected.size() + 1, tiles.getAdapter().getItemCount());
    for (int i = 0; i < expected.size(); i++) {
      opened.add(clickTile(i).getComponent().getClassName());
    }
    List<String> names = new ArrayList<>();
    for (Class<?> c : expected) names.add(c.getName());
    assertEquals(names, opened);
    // The last tile, help, hands a mail to the chooser.
    assertEquals(Intent.ACTION_CHOOSER, clickTile(expected.size()).getAction());
  }

  @Test
  public void generalSettingsStoreSwitchesAndUserAgent() {
    GeneralSettingActivity screen = open(GeneralSettingActivity.class);
    SwitchCompat counts = view(screen, R.id.switchHideItemCounts);
    assertFalse(counts.isChecked());
    counts.performClick();
    assertTrue(AppPreferences.getBoolean("hideItemCounts", false));
    EditText agent = view(screen, R.id.etUserAgent);
    assertEquals("UXP", agent.getText().toString());
    agent.setText("");
    view(screen, R.id.buttonSaveUserAgent).performClick();
    assertNotNull(agent.getError());
    agent.setText("MyAgent/1.0");
    view(screen, R.id.buttonSaveUserAgent).performClick();
    assertEquals("MyAgent/1.0", unnamed.PlayerFactory.userAgent());
  }

  @Test
  public void customisationStoresSwitchesAndLayouts() {
    CustomizationSettingActivity screen = open(CustomizationSettingActivity.class);
    SwitchCompat hideAll = view(screen, R.id.switchHideAllLiveCat);
    assertTrue(hideAll.isChecked());
    hideAll.performClick();
    assertFalse(AppPreferences.getBoolean("hideAllLiveCat", true));
    ((RadioButton) view(screen, R.id.radioLiveVertically)).performClick();
    assertEquals(2, AppPreferences.preferences.getInt("liveDashboardView", 3));
  }

  @Test
  public void epgSettingsStoreShiftAndCheckGuideUrl() {
    AppProvider.appAuth = true; // the remote config was fetched on the profile screen
    EPGSettingActivity screen = open(EPGSettingActivity.class);
    Spinner shift = view(screen, R.id.spinnerTimeShift);
    assertEquals(12, shift.getSelectedItemPosition());
    shift.setSelection(17);
    shift.measure(0, 0);
    shift.layout(0, 0, 400, 100);
    idle();
    assertEquals("+5", AppPreferences.getString("epg_time_shift", "0"));
    assertEquals(5 * 3600000L, unnamed.AppUtils.getTimeOffset());

    ((RadioButton) view(screen, R.id.radioInternal)).performClick();
    assertFalse(AppPreferences.preferences.getBoolean("external_epg", true));

    EditText url = view(screen, R.id.etEpgUrl);
    url.setText("ftp://127.0.0.1/guide.xml");
    view(screen, R.id.btnEpgUrl).performClick();
    assertEquals("", AppPreferences.getString("epg_url", ""));
    url.setText("");
    view(screen, R.id.btnEpgUrl).performClick();
    assertNotNull(url.getError());
    url.setText("http://127.0.0.1/guide.xml");
    view(screen, R.id.btnEpgUrl).performClick();
    assertEquals("http://127.0.0.1/guide.xml", AppPreferences.getString("epg_url", ""));
  }

  @Test
  public void streamFormatTurnsLiveUrlsIntoM3u8() {
    StreamFormatActivity screen = open(StreamFormatActivity.class);
    ((RadioButton) view(screen, R.id.radioM3u8)).performClick();
    assertTrue(BrowserLauncher.buildLiveStreamUrl("42").endsWith("/42.m3u8"));
    ((RadioButton) view(screen, R.id.radioTs)).performClick();
    assertTrue(BrowserLauncher.buildLiveStreamUrl("42").endsWith("live///42.ts"));
    ((RadioButton) view(screen, R.id.radioCastTs)).performClick();
    assertEquals(".ts", AppPreferences.getString("cast_live_format", ".m3u8"));
  }

  @Test
  public void timeFormatTurnsClockTo24Hours() {
    TimeFormatActivity screen = open(TimeFormatActivity.class);
    long afternoon = 15 * 3600000L + 30 * 60000L;
    java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone("UTC"));
    assertEquals("03:30 PM", ViewUtils.formatTime(afternoon).toUpperCase());
    ((RadioButton) view(screen, R.id.radio24)).performClick();
    assertEquals("15:30", ViewUtils.formatTime(afternoon));
  }

  @Test
  public void playerSettingsStoreSwitchesAndDecoder() {
    PlayerSettingActivity screen = open(PlayerSettingActivity.class);
    ((SwitchCompat) view(screen, R.id.switchOpenSles)).performClick();
    assertFalse(AppPreferences.preferences.getBoolean("OpenSLES", true));
    ((SwitchCompat) view(screen, R.id.switchCastRedirect)).performClick();
    assertTrue(AppPreferences.preferences.getBoolean("isRedirectionCastEnable", false));
    ((RadioButton) view(screen, R.id.radioSoftwareDecode)).performClick();
    assertFalse(AppPreferences.preferences.getBoolean("decoder", true));
  }
}
