/*
 * Starts the app the way a launcher would and prints what it shows. launch finds the manifest's
 * launcher intent, then builds that activity through setup and visible. It hands the window's
 * decor view to print, which walks the view tree depth-first. Finally it advances the main looper
 * and reports the activity that was started next.
 */
package com.aldator.ultraxcplayer;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the program as a launcher would: boots the Application from the manifest, starts the
 * launcher activity, prints its view tree and the activity it starts next. Run by {@link Launch};
 * surefire does not pick it up (the name does not end in Test).
 */
@RunWith(AppRunner.class)
public class LaunchScreen {

  @Test
  public void launch() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    System.out.println("Application: " + app.getClass().getName());
    // A null intent means the manifest has no launcher activity for this package, so the run fails
    // here rather than at getComponent.
    Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    if (intent == null) throw new IllegalStateException("no launcher activity in the manifest");
    Class<? extends Activity> cls =
        Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
    Activity activity = Robolectric.buildActivity(cls, intent).setup().visible().get();
    System.out.println("Started: " + cls.getName());
    print(activity.getWindow().getDecorView(), "");
    // Advances the main looper clock by 3 s so that posted work due within that span runs before
    // the next started activity is read.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    Intent next = shadowOf(activity).getNextStartedActivity();
    System.out.println("Next activity: " + (next == null ? "none" : next.getComponent().getClassName()));
  }

  private static void print(View view, String indent) {
    StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
    if (view.getId() != View.NO_ID) {
      try {
        // Ids with no resource entry make this throw Resources.NotFoundException, a
        // RuntimeException, so the raw id is printed in hex instead.
        line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
      } catch (RuntimeException e) {
        line.append(" #").append(Integer.toHexString(view.getId()));
      }
    }
    if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
      line.append(" \"").append(((TextView) view).getText()).append('"');
    }
    // Both INVISIBLE and GONE print as hidden.
    if (view.getVisibility() != View.VISIBLE) line.append(" (hidden)");
    System.out.println(line);
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      // Each level adds two spaces, so a grandchild of the decor view prints with four.
      for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i), indent + "  ");
    }
  }
}
