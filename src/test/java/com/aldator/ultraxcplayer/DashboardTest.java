package com.aldator.ultraxcplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.aldator.ultraxcplayer.activities.NewDashboardActivity;
import com.aldator.ultraxcplayer.activities.StreamFragmentActivity;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

@RunWith(AppRunner.class)
public class DashboardTest {

  @Test
  public void dashboardOpensLiveList() {
    DashboardData.login();
    DashboardData.streams();
    NewDashboardActivity dash = Robolectric.buildActivity(NewDashboardActivity.class).setup().get();
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    DashboardData.print(dash.getWindow().getDecorView(), "");
    ((unnamed.ActivityDashboardBinding) dash.getBinding()).liveCard.performClick();
    Intent next = shadowOf(dash).getNextStartedActivity();
    System.out.println("NEXT " + next);
    Activity list = Robolectric.buildActivity(StreamFragmentActivity.class, next).setup().get();
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    DashboardData.print(list.getWindow().getDecorView(), "");
  }
}
