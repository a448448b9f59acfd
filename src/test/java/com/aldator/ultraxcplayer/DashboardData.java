package com.aldator.ultraxcplayer;

import android.content.ContentValues;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import org.robolectric.RuntimeEnvironment;
import unnamed.StreamDatabase;

/** Rows and log-in the dashboard tests start from, written as an import would leave them. */
final class DashboardData {
  private DashboardData() {}

  static void login() {
    SharedPreferences login = RuntimeEnvironment.getApplication().getSharedPreferences("myPreference", 0);
    login.edit().putString("username", "demo").putString("password", "demo123")
        .putString("url", "http://127.0.0.1:1/").commit();
    SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("preferenceHelper", 0);
    prefs.edit().putString("userId", "1")
        .putBoolean("liveDataApiStatus", true).putBoolean("movieDataApiStatus", true)
        .putBoolean("seriesDataApiStatus", true).putBoolean("liveCategoryApiStatus", true)
        .putBoolean("movieCategoryApiStatus", true).putBoolean("seriesCategoryApiStatus", true)
        .putBoolean("backdropApiStatus", true).putBoolean("epg_api_status", true)
        .putString("liveTvUpdateDateTime", "2026-12-16 10:00:00").commit();
  }

  /**
   * The stream database as an earlier start leaves it (a separate helper creates the tables, as the import's
   * first open does). Creating it runs StreamDatabase.onCreate's package/label check, which stays in force and
   * fails here; the app's own instance then keeps the verified flag its Hilt provider sets, as on every later start.
   */
  static StreamDatabase database() {
    StreamDatabase db = new StreamDatabase(RuntimeEnvironment.getApplication(), "stream_databases.db", null, 3);
    db.getWritableDatabase();
    return db;
  }

  /** The stream database from an earlier start, filled. */
  static void streams() {
    StreamDatabase db = database();
    SQLiteDatabase w = db.getWritableDatabase();
    category(w, "10", "live", "News");
    category(w, "11", "live", "Adult");
    category(w, "20", "movie", "Drama");
    category(w, "21", "movie", "Comedy");
    stream(w, "table_live_stream", "101", "BBC News", "live", "10", "0");
    stream(w, "table_live_stream", "102", "Archive One", "live", "10", "1");
    w.execSQL("UPDATE table_live_stream SET epg_channel_id='one.uk' WHERE stream_id='102'");
    stream(w, "table_live_stream", "103", "Night Show", "live", "11", "0");
    stream(w, "table_movies_stream", "201", "Alpha", "movie", "20", "0");
    stream(w, "table_movies_stream", "202", "Zulu", "movie", "20", "0");
    stream(w, "table_movies_stream", "203", "Laugh", "movie", "21", "0");
    stream(w, "table_live_stream", "104", "Radio One", "radio", "-6", "0");
    db.close();
  }

  /** A movie or series (type) in the logged-in user's watch history, as the player records it. */
  static void recent(String id, String name, String type) {
    unnamed.RecentWatchDatabase db = new unnamed.RecentWatchDatabase(RuntimeEnvironment.getApplication(),
        new unnamed.ParentalControlDbHelper(RuntimeEnvironment.getApplication(), "stream_databases.db", null, 3));
    SQLiteDatabase w = db.getWritableDatabase();
    db.onCreate(w);
    stream(w, "table_recent_watches", id, name, type, "20", "0");
    db.close();
  }

  static int count(String table) {
    StreamDatabase db = database();
    try (android.database.Cursor c = db.getReadableDatabase().rawQuery("SELECT COUNT(*) FROM " + table, null)) {
      c.moveToFirst();
      return c.getInt(0);
    } finally {
      db.close();
    }
  }

  /** A parental-control lock on a category for the logged-in user. */
  static void lock(String categoryId, String type) {
    StreamDatabase db = database();
    ContentValues v = new ContentValues();
    v.put("userid", "1");
    v.put("category_id", categoryId);
    v.put("category_type", type);
    db.getWritableDatabase().insert("table_parental_control", null, v);
    db.close();
  }

  static void category(SQLiteDatabase w, String id, String type, String name) {
    ContentValues v = new ContentValues();
    v.put("category_id", id);
    v.put("category_type", type);
    v.put("category_name", name);
    w.insert("table_categories", null, v);
  }

  static void stream(SQLiteDatabase w, String table, String id, String name, String type, String cat, String archive) {
    ContentValues v = new ContentValues();
    v.put("num", id);
    v.put("userid", "1");
    v.put("name", name);
    v.put("stream_type", type);
    v.put("stream_id", id);
    v.put("category_id", cat);
    v.put("added", id);
    v.put("tv_archive", archive);
    w.insert(table, null, v);
  }

  /** The titles a list shows, in order (the name view of each row). */
  static java.util.List<String> titles(android.app.Activity activity, int listId) {
    androidx.recyclerview.widget.RecyclerView list = activity.findViewById(listId);
    java.util.List<String> names = new java.util.ArrayList<>();
    for (int i = 0; i < list.getChildCount(); i++) {
      View row = list.getLayoutManager().findViewByPosition(i);
      if (row == null) continue;
      TextView name = row.findViewById(R.id.tvTitle);
      if (name == null) name = row.findViewById(R.id.tvCategoryName);
      names.add(name.getText().toString());
    }
    return names;
  }

  /** Runs the main looper until the condition holds (the lists load on a background thread). */
  static void idleUntil(java.util.function.BooleanSupplier done) {
    Looping.until(done, 12_000, 100);
  }

  /** Taps an app bar icon of the laid-out dashboard, checked first to be shown with a size a finger can hit. */
  static void tapIcon(android.app.Activity dashboard, int icon) {
    org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    View view = dashboard.findViewById(icon);
    org.junit.Assert.assertTrue(view.isShown() && view.getWidth() > 0 && view.getHeight() > 0);
    view.performClick();
  }

  /** Clicks the item of the open popup menu that shows this title. */
  static void clickMenuItem(String title) {
    android.widget.PopupWindow popup = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    android.widget.ListView items = find(popup.getContentView(), android.widget.ListView.class);
    for (int i = 0; i < items.getAdapter().getCount(); i++) {
      if (String.valueOf(items.getAdapter().getItem(i)).equals(title)) {
        items.performItemClick(null, i, items.getAdapter().getItemId(i));
        return;
      }
    }
    throw new AssertionError("no menu item " + title);
  }

  static <T extends View> T find(View view, Class<T> type) {
    if (type.isInstance(view)) return type.cast(view);
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        T found = find(((ViewGroup) view).getChildAt(i), type);
        if (found != null) return found;
      }
    }
    return null;
  }

  static View withText(View view, String text) {
    if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) return view;
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        View found = withText(((ViewGroup) view).getChildAt(i), text);
        if (found != null) return found;
      }
    }
    return null;
  }
}
