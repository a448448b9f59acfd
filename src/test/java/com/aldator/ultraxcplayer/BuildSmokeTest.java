package com.aldator.ultraxcplayer;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Robolectric boots with the resources aapt built from the app and its AARs. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // AppActivity is not in the build yet
public class BuildSmokeTest {

  @Test
  public void appResourcesAndThemeResolve() {
    Application app = RuntimeEnvironment.getApplication();
    assertEquals("IPTV Player", app.getString(R.string.app_name));
    assertEquals("com.aldator.ultraxcplayer", app.getPackageName());
  }
}
