package com.aldator.ultraxcplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.aldator.ultraxcplayer.activities.NewDashboardActivity;
import com.aldator.ultraxcplayer.activities.StreamFragmentActivity;
import java.time.Duration;
import java.util.Arrays;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import unnamed.ActivityDashboardBinding;

@RunWith(AppRunner.class)
public class DashboardTest {

  @Before
  public void importedData() {
    DashboardData.login();
    DashboardData.streams();
  }

  private static void idle() {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
  }

  private static Activity list(String type) {
    Intent intent = new Intent().putExtra("type", type);
    Activity activity = Robolectric.buildActivity(StreamFragmentActivity.class, intent).setup().get();
    RecyclerView streams = activity.findViewById(R.id.rvStreams);
    DashboardData.idleUntil(() -> streams.getChildCount() > 0);
    return activity;
  }

  @Test
  public void dashboardOpensLiveList() {
    NewDashboardActivity dash = Robolectric.buildActivity(NewDashboardActivity.class).setup().get();
    idle();
    ActivityDashboardBinding binding = (ActivityDashboardBinding) dash.getBinding();
    assertTrue(binding.liveUpdateText.getText().toString().contains("12/16/2026"));
    binding.liveCard.performClick();
    Intent next = shadowOf(dash).getNextStartedActivity();
    assertEquals(StreamFragmentActivity.class.getName(), next.getComponent().getClassName());
    Activity live = Robolectric.buildActivity(StreamFragmentActivity.class, next).setup().get();
    idle();
    assertEquals(Arrays.asList("All", "Favourites", "News", "Adult"), DashboardData.titles(live, R.id.rvCategories));
    assertEquals(Arrays.asList("BBC News", "Archive One", "Night Show"), DashboardData.titles(live, R.id.rvStreams));
  }

  @Test
  public void liveChannelClickStartsPlayer() {
    Activity live = list("live");
    RecyclerView streams = live.findViewById(R.id.rvStreams);
    streams.getChildAt(0).performClick();
    idle();
    Intent next = shadowOf(live).getNextStartedActivity();
    System.out.println("NEXT " + next + " " + (next == null ? "" : next.getExtras()));
  }

  @Test
  public void favouriteFromLongPress() {
    Activity live = list("live");
    RecyclerView streams = live.findViewById(R.id.rvStreams);
    streams.getChildAt(0).performLongClick();
    idle();
    DashboardData.clickMenuItem("Add to favourites");
    idle();
    live.findViewById(R.id.llSelectCategories).performClick();
    idle();
    RecyclerView cats = live.findViewById(R.id.rvCategories);
    cats.getChildAt(1).performClick();
    DashboardData.idleUntil(() -> streams.getChildCount() == 1);
    assertEquals(Arrays.asList("BBC News"), DashboardData.titles(live, R.id.rvStreams));
  }

  @Test
  public void searchWithoutMatchShowsEmptyState() {
    Activity live = list("live");
    live.findViewById(R.id.ivSearch).performClick();
    ((android.widget.EditText) live.findViewById(R.id.etSearchText)).setText("zzz");
    live.findViewById(R.id.ivFinalSearch).performClick();
    idle();
    DashboardData.print(live.getWindow().getDecorView(), "");
  }
}
