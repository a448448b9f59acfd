/*
 * Robolectric tests of the profile screen's startup config check, run against a local PanelServer
 * whose base URL is passed to the app through a system property. Each test either serves the
 * default panel data or a copy of it with some config members changed. It then builds screens,
 * taps controls and checks the stored preferences and the intents the screens start. Before each
 * test the install source is set to the Play store, and after it the server is stopped and the
 * property cleared, so no test sees another's server.
 */
package com.aldator.ultraxcplayer;

import static com.aldator.ultraxcplayer.BackupToolsSteps.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowEnvironment;
import stubs.server.PanelServer;
import android.view.View;
import android.widget.Button;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.aldator.ultraxcplayer.activities.AboutActivity;
import com.aldator.ultraxcplayer.activities.AppUpdateActivity;
import com.aldator.ultraxcplayer.activities.ClearActivity;
import com.aldator.ultraxcplayer.activities.OtherAppActivity;
import com.aldator.ultraxcplayer.subs.SubActivity;
import com.aldator.ultraxcplayer.vpn.activties.VPNConnectActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.util.Collections;
import unnamed.AboutBinding;
import unnamed.ActivityOtherAppBinding;
import unnamed.AppUpdateBinding;
import unnamed.ClearBinding;
import unnamed.MoreFeatureType;
import com.aldator.ultraxcplayer.activities.NewDashboardActivity;
import unnamed.AdSdkState;
import unnamed.AppPreferences;
import unnamed.ConfigServer;

/** App config and version checks, update, subscription, about, other apps, ads. */
@RunWith(AppRunner.class)
public class AppConfigTest {

  private final Application app = RuntimeEnvironment.getApplication();
  /**
   * Set only by serve; it stays null in tests that start no server, which is why stop checks it.
   */
  private PanelServer server;

  /**
   * A Play install is the default so the official-version check passes. The unknown-source test
   * overrides this itself.
   */
  @Before
  public void fromPlay() {
    shadowOf(app.getPackageManager())
        .setInstallSourceInfo(app.getPackageName(), "com.android.vending", "com.android.vending");
  }

  @After
  public void stop() {
    if (server != null) server.stop();
    // Clears the URL so a later test does not reach a server that has been stopped.
    System.clearProperty(ConfigServer.PROPERTY);
  }

  private void serve(String dataFile) {
    // A null data file serves the default panel data. Port 0 is passed to PanelServer.start, and
    // baseUrl gives the address actually used.
    server = dataFile == null ? PanelServer.start(0) : PanelServer.start(0, dataFile);
    System.setProperty(ConfigServer.PROPERTY, server.baseUrl());
  }

  /** The profile screen's config check, run to its end (the config's contact mail stored). */
  private ShadowActivity profileScreen(boolean leaves) {
    MultiUserActivity screen = Robolectric.buildActivity(MultiUserActivity.class).setup().get();
    ShadowActivity shadow = shadowOf(screen);
    // A stored contact email shows that the config was fetched and written, so the checks that
    // follow run on the stored values.
    until(() -> AppPreferences.preferences.getString("email", null) != null);
    // peek does not consume the intent, so the caller can still read it with
    // getNextStartedActivity.
    if (leaves) until(() -> shadow.peekNextStartedActivity() != null);
    return shadow;
  }

  /** What a tap on the dashboard's app bar icon starts, checked to be the given screen. */
  private Intent fromAppBar(int icon, Class<?> screen) {
    NewDashboardActivity dash = Robolectric.buildActivity(NewDashboardActivity.class).setup().get();
    DashboardData.tapIcon(dash, icon);
    // getNextStartedActivity consumes the intent, and it is returned so the test can launch that
    // screen with it.
    Intent next = shadowOf(dash).getNextStartedActivity();
    assertEquals(screen.getName(), next.getComponent().getClassName());
    return next;
  }

  @Test
  public void configFromTheServerIsStoredAndAnAllowedVersionStaysOnTheProfileScreen() throws Exception {
    serve(null);
    // With the default data the check stores the config and starts no other screen.
    ShadowActivity profiles = profileScreen(false);
    assertEquals("support@example.test", AppPreferences.preferences.getString("email", null));
    assertEquals("stub-tmdb-key-0001", AppPreferences.preferences.getString("tmKey", null));
    assertNull(profiles.getNextStartedActivity());
  }

  @Test
  public void aVersionNotAllowedOpensTheForcedUpdate() throws Exception {
    // The regex matches the allowAppVersion key and its bracketed list, up to the first closing
    // bracket, and replaces the list with [19, 20]. That sends the profile screen on to the forced
    // update.
    String data = new String(Files.readAllBytes(Paths.get("stubs/server/panel-data.json")), StandardCharsets.UTF_8)
        .replaceFirst("\"allowAppVersion\"\\s*:\\s*\\[[^]]*]", "\"allowAppVersion\": [19, 20]");
    // The edited data goes to a temp file because serve takes a file path.
    File file = File.createTempFile("panel-data", ".json");
    Files.write(file.toPath(), data.getBytes(StandardCharsets.UTF_8));
    serve(file.getPath());
    Intent next = profileScreen(true).getNextStartedActivity();
    assertEquals(AppVersionUpdateActivity.class.getName(), next.getComponent().getClassName());
    // The forced-update screen receives the version model as the parcelable extra "model".
    assertNotNull(next.getParcelableExtra("model"));
  }

  @Test
  public void anInstallFromAnUnknownSourceIsSentToTheOfficialVersionScreen() throws Exception {
    // A null installer makes the install source unknown, which routes the screen to
    // Check123Activity.
    shadowOf(app.getPackageManager()).setInstallSourceInfo(app.getPackageName(), null, null);
    serve(null);
    Intent next = profileScreen(true).getNextStartedActivity();
    assertEquals(Check123Activity.class.getName(), next.getComponent().getClassName());

    // The screen's button opens the store page of the package the config names.
    Check123Activity check = Robolectric.buildActivity(Check123Activity.class, next).setup().get();
    ((unnamed.Check123Binding) check.getBinding()).btnAction.performClick();
    Intent store = shadowOf(check).getNextStartedActivity();
    // The store link's data string is checked for the package id, not compared in full.
    assertTrue(store.getDataString(), store.getDataString().contains("id=com.aldator.ultraxcplayer"));
  }

  @Test
  public void anEmulatorBuildIsSentToTheOfficialVersionScreenToo() throws Exception {
    // An emulator-style build fingerprint triggers the same redirect as an unknown install source.
    ShadowBuild.setFingerprint("generic/sdk_gphone_x86/generic_x86:14/UE1A/1:userdebug/dev-keys");
    serve(null);
    Intent next = profileScreen(true).getNextStartedActivity();
    assertEquals(Check123Activity.class.getName(), next.getComponent().getClassName());
  }

  /** The stand-in's data with the config's fields replaced (JSON members, as "key": value). */
  private String dataWith(String configMembers) throws Exception {
    // Only the "config" object is changed; the rest of the panel data is kept as served by
    // default.
    JsonObject data = JsonParser.parseString(
        new String(Files.readAllBytes(Paths.get("stubs/server/panel-data.json")), StandardCharsets.UTF_8)).getAsJsonObject();
    JsonObject config = data.getAsJsonObject("config");
    // JsonObject.add replaces an existing key. For example, "\"versionCode\": 19" sets
    // config.versionCode to 19 and leaves the other members as they were.
    JsonParser.parseString("{" + configMembers + "}").getAsJsonObject().entrySet()
        .forEach(e -> config.add(e.getKey(), e.getValue()));
    File file = File.createTempFile("panel-data", ".json");
    Files.write(file.toPath(), data.toString().getBytes(StandardCharsets.UTF_8));
    return file.getPath();
  }

  @Test
  public void aNewerVersionIsOfferedAndTheUnpaidDirectDownloadGoesToTheStore() throws Exception {
    String store = "https://play.google.com/store/apps/details?id=com.aldator.ultraxcplayer";
    // Version 19 and pro.isAllow with otherAllow false make the download depend on payment. The
    // APK address is one where nothing answers, so the test passes only if the unpaid path never
    // fetches it.
    serve(dataWith("\"versionName\": \"1.9\", \"versionCode\": 19, \"storeUrl\": \"" + store + "\","
        + " \"downloadType\": \"External\", \"downloadApk\": \"" + "http://127.0.0.1:1/app.apk\","
        + " \"pro\": {\"otherAllow\": false, \"isAllow\": true}"));
    AppUpdateActivity screen = Robolectric.buildActivity(AppUpdateActivity.class,
        fromAppBar(R.id.ivUpdate, AppUpdateActivity.class)).setup().get();
    AppUpdateBinding binding = (AppUpdateBinding) screen.getBinding();
    // The version loads asynchronously; the button label is read only after appVersion is set.
    until(() -> screen.appVersion != null);
    assertEquals(app.getString(R.string.update), ((Button) binding.buttons.updateButton).getText().toString());
    ((Button) binding.buttons.updateButton).performClick();
    // Pro.isAllow lets only a paid user download the APK; unpaid, the store page opens.
    Intent next = shadowOf(screen).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, next.getAction());
    assertEquals(store, next.getDataString());
  }

  @Test
  public void withoutBillingTheAppStaysUnpaidAndShowsBanners() throws Exception {
    // No billing answers here, so the screen shows its plan list and the app stays unpaid.
    SubActivity subs = Robolectric.buildActivity(SubActivity.class, BackupToolsSteps.fromHub(MoreFeatureType.Purchase))
        .setup().get();
    BackupToolsSteps.idle(1000);
    // Three items in the plan adapter after idling.
    assertEquals(3, subs.subsAdapter.getItemCount());
    // "lockLol" false is the unpaid state these tests check.
    assertFalse(AppPreferences.preferences.getBoolean("lockLol", false));
    // Below the plans and benefits, Subscribe and Restore are laid out to be tapped.
    unnamed.SubActivityBinding screen = (unnamed.SubActivityBinding) subs.getBinding();
    // A height above zero shows that both buttons were laid out, not only added to the tree.
    assertTrue(screen.buttonSubSubscribe.getHeight() > 0 && screen.buttonSubRestore.getHeight() > 0);
    // "Restore purchase" asks billing again; it still can't answer, so nothing changes.
    ((unnamed.SubActivityBinding) subs.getBinding()).buttonSubRestore.performClick();
    BackupToolsSteps.idle(1000);
    assertFalse(AppPreferences.preferences.getBoolean("lockLol", false));
    ClearActivity clear = Robolectric.buildActivity(ClearActivity.class).setup().get();
    // An unpaid user's ClearActivity creates its banner view.
    assertNotNull(clear.facebookAdView);
  }

  @Test
  public void aPaidAnswerFromBillingHidesTheBanners() throws Exception {
    SubActivity subs = Robolectric.buildActivity(SubActivity.class).setup().get();
    // A purchase of the pro product, delivered below through onPurchasesUpdated with an OK result,
    // as a billing callback would deliver it.
    Purchase paid = new Purchase("{\"orderId\":\"GPA.1\",\"packageName\":\"com.aldator.ultraxcplayer\","
        + "\"productId\":\"com.aldator.ultraxcplayer.pro\",\"purchaseTime\":1,\"purchaseState\":0,"
        + "\"purchaseToken\":\"token\",\"acknowledged\":true}", "signature");
    subs.billingManager.onPurchasesUpdated(
        BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build(),
        Collections.singletonList(paid));
    BackupToolsSteps.idle(100);
    // The purchase sets "lockLol", and the next screen then builds no banner and hides the ad
    // layout.
    assertTrue(AppPreferences.preferences.getBoolean("lockLol", false));
    ClearActivity clear = Robolectric.buildActivity(ClearActivity.class).setup().get();
    assertNull(clear.facebookAdView);
    assertEquals(View.GONE, ((ClearBinding) clear.getBinding()).includeAds.firstAdLayout.getVisibility());
  }

  @Test
  public void aboutOpensTheWebsiteTheConfigNames() throws Exception {
    serve(null);
    // The config must be stored first, because the About screen reads its website, Instagram and
    // support values from it.
    profileScreen(false);
    AboutActivity about = Robolectric.buildActivity(AboutActivity.class, BackupToolsSteps.fromHub(MoreFeatureType.AboutUs))
        .setup().get();
    ((AboutBinding) about.getBinding()).websiteButton.performClick();
    Intent next = shadowOf(about).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, next.getAction());
    assertEquals("https://example.test", next.getDataString());
    // The Instagram button opens the config's insta link in the app.
    ((AboutBinding) about.getBinding()).instaButton.performClick();
    Intent insta = shadowOf(about).getNextStartedActivity();
    // The Instagram link is aimed at the Instagram package rather than at any browser.
    assertEquals("com.instagram.android", insta.getPackage());
    assertEquals("https://instagram.example.test/app", insta.getDataString());

    // The list's first row shares the store link.
    androidx.recyclerview.widget.RecyclerView rows = ((AboutBinding) about.getBinding()).settingList;
    // Measure and layout make the RecyclerView create its view holders; without them
    // findViewHolderForAdapterPosition returns null.
    rows.measure(0, 0);
    rows.layout(0, 0, 1000, 1000);
    rows.findViewHolderForAdapterPosition(0).itemView.performClick();
    Intent share = shadowOf(about).getNextStartedActivity();
    assertEquals(Intent.ACTION_SEND, share.getAction());
    assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("details?id=com.aldator.ultraxcplayer"));

    // The hub's help tile writes to the support address the config names.
    Intent chooser = BackupToolsSteps.fromHub(MoreFeatureType.Help);
    // The help tile returns a chooser, and the mail intent is carried inside it as EXTRA_INTENT.
    Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals(Intent.ACTION_SENDTO, mail.getAction());
    assertEquals("support@example.test", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
  }

  @Test
  public void otherAppsOpenTheirStorePagesAndTheVpnScreenStarts() {
    OtherAppActivity others = Robolectric.buildActivity(OtherAppActivity.class).setup().get();
    // The third app's Install is laid out to be tapped too.
    assertTrue(((ActivityOtherAppBinding) others.getBinding()).personalDiaryButton.getHeight() > 0);
    ((ActivityOtherAppBinding) others.getBinding()).devPlayerButton.performClick();
    Intent next = shadowOf(others).getNextStartedActivity();
    // The store link is built from the screen's devPlayerPackage field, so the test follows
    // whatever package that field holds.
    assertEquals("https://play.google.com/store/apps/details?id=" + others.devPlayerPackage, next.getDataString());
    // isFinishing false shows that the VPN screen opened from the app bar stays open after setup.
    assertFalse(Robolectric.buildActivity(VPNConnectActivity.class, fromAppBar(R.id.ivVpn, VPNConnectActivity.class))
        .setup().get().isFinishing());
  }

  @Test
  public void aPaidUserDownloadsTheApkAndIsOfferedTheInstall() throws Exception {
    shadowOf(app).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE);
    // As on Android, the public Download folder lies in external storage.
    ShadowEnvironment.setExternalStorageDirectory(android.os.Environment.getExternalStoragePublicDirectory(
        android.os.Environment.DIRECTORY_DOWNLOADS).getParentFile().toPath());
    // A second server supplies the APK bytes, separate from the config server; it is stopped in
    // finally because stop only handles the config server.
    PanelServer files = PanelServer.start(0);
    try {
      // The download URL asks this server for 300000 bytes, which is checked below as the length
      // of the saved file.
      serve(dataWith("\"versionName\": \"1.9\", \"versionCode\": 19, \"downloadType\": \"External\","
          + " \"downloadApk\": \"" + files.baseUrl() + "speedtest/1/download?size=300000\","
          + " \"pro\": {\"otherAllow\": false, \"isAllow\": true}"));
      // Stores the config with the paid-download rule before the update screen reads it.
      profileScreen(false);
      SubActivity subs = Robolectric.buildActivity(SubActivity.class).setup().get();
      // Makes the user paid, so the update click downloads the APK instead of opening the store.
      subs.billingManager.onPurchasesUpdated(
          BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build(),
          Collections.singletonList(new Purchase("{\"productId\":\"com.aldator.ultraxcplayer.pro\","
              + "\"purchaseState\":0,\"purchaseToken\":\"token\",\"acknowledged\":true}", "signature")));
      AppUpdateActivity screen = Robolectric.buildActivity(AppUpdateActivity.class).setup().get();
      until(() -> screen.appVersion != null);
      ((Button) ((AppUpdateBinding) screen.getBinding()).buttons.updateButton).performClick();
      // The download runs asynchronously; the install intent is read only after it has been
      // started.
      until(() -> shadowOf(screen).peekNextStartedActivity() != null);
      Intent install = shadowOf(screen).getNextStartedActivity();
      // The started intent carries the Android package-archive MIME type, which offers the
      // install.
      assertEquals("application/vnd.android.package-archive", install.getType());
      File apk = new File(android.os.Environment.getExternalStoragePublicDirectory(
          android.os.Environment.DIRECTORY_DOWNLOADS), "UXP/UXP.apk");
      // The file is saved as UXP/UXP.apk in the public Download folder, with all 300000 bytes
      // written.
      assertEquals(300000, apk.length());
    } finally {
      files.stop();
    }
  }

  @Test
  public void theDashboardAsksForConsentBeforeStartingTheAdSdk() {
    // Resets the shared flag so that any start during this test shows up in the assertion.
    AdSdkState.initialized.set(false); // a fresh process
    Robolectric.buildActivity(NewDashboardActivity.class).setup();
    // Lets the consent answer and the SDK start queued on the main looper run.
    BackupToolsSteps.idle(100);
    // The consent stand-in answers "not required", so ads may be requested: Mobile Ads starts once.
    assertTrue(AdSdkState.initialized.get());
  }

  @Test
  public void withoutAConfigServerNothingIsStoredAndTheChecksStayClosed() throws Exception {
    // Resets the stored auth flag so that a previous test's success does not open the checks.
    unnamed.AppProvider.appAuth = false; // a fresh process
    // An address nothing answers on, so the config request fails.
    System.setProperty(ConfigServer.PROPERTY, "http://127.0.0.1:1/");
    MultiUserActivity screen = Robolectric.buildActivity(MultiUserActivity.class).setup().get();
    // Idling, then sleeping in real time, then idling again lets the failed request finish off the
    // main thread and its posted result run on the main looper.
    BackupToolsSteps.idle(3000);
    Thread.sleep(1000);
    BackupToolsSteps.idle(100);
    // After the failure no email is stored, canProceed stays false and no screen is started.
    assertNull(AppPreferences.preferences.getString("email", null));
    assertFalse(unnamed.AppUtils.canProceed());
    assertNull(shadowOf(screen).getNextStartedActivity());
  }
}
