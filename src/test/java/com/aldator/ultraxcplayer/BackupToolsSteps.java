package com.aldator.ultraxcplayer;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import androidx.recyclerview.widget.RecyclerView;
import com.aldator.ultraxcplayer.activities.NewSettingsActivity;
import com.aldator.ultraxcplayer.models.StaticItemModel;
import java.time.Duration;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import unnamed.MoreFeatureType;
import unnamed.MoreFeaturesAdapter;

/** Steps the backup, clear, speed-test and app-config tests share: the settings hub's tiles. */
final class BackupToolsSteps {
  private BackupToolsSteps() {}

  /** Opens the settings hub, clicks the tile of the given feature and returns the intent it starts. */
  static Intent fromHub(MoreFeatureType type) {
    NewSettingsActivity hub = Robolectric.buildActivity(NewSettingsActivity.class).setup().get();
    RecyclerView list = hub.findViewById(R.id.recyclerView);
    MoreFeaturesAdapter adapter = (MoreFeaturesAdapter) list.getAdapter();
    int position = -1;
    for (int i = 0; i < adapter.items.size(); i++) {
      StaticItemModel item = adapter.items.get(i);
      if (item.getItemId() == type) position = i;
    }
    MoreFeaturesAdapter.TileHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
    adapter.bindViewHolder(holder, position);
    holder.itemView.performClick();
    idle(0);
    Intent next = shadowOf(hub).getNextStartedActivity();
    assertNotNull("the hub started no screen for " + type, next);
    return next;
  }

  /** Starts the screen the intent names, as Android would. */
  static <T extends Activity> ActivityController<T> start(Class<T> cls, Intent intent) {
    return Robolectric.buildActivity(cls, intent).setup();
  }

  static void idle(long millis) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
  }

  /** Runs the main looper until the condition holds, letting background threads work (at most 20 s). */
  static void until(java.util.function.BooleanSupplier done) {
    Looping.until(done, 20_000, 0);
  }
}
