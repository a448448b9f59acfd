/*
 * Handles clicks on the buttons of NewDashboardActivity, with the index given at construction
 * choosing the action in onClick. Refresh actions return early while the matching
 * isMovieRefreshing, isSeriesRefreshing or isLiveRefreshing flag is set. They then call a typed
 * refresh method, or refreshData with a type string, depending on Intrinsics.useTypedRefresh().
 * Browse actions open CategoryActivity or StreamFragmentActivity according to a boolean
 * preference, and the live button may instead replay the user's most recent live stream. The
 * static helpers carry out the remaining actions and can also be called directly with the
 * activity.
 */
package unnamed;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import com.aldator.ultraxcplayer.R;
import com.aldator.ultraxcplayer.activities.AccountInfoActivity;
import com.aldator.ultraxcplayer.activities.CategoryActivity;
import com.aldator.ultraxcplayer.activities.NewDashboardActivity;
import com.aldator.ultraxcplayer.activities.NewSettingsActivity;
import com.aldator.ultraxcplayer.activities.RecordingActivity;
import com.aldator.ultraxcplayer.activities.StreamFragmentActivity;
import com.aldator.ultraxcplayer.models.CategoryModel;
import com.aldator.ultraxcplayer.models.StreamDataModel;
import com.aldator.ultraxcplayer.subs.SubActivity;
import com.aldator.ultraxcplayer.vpn.activties.VPNConnectActivity;

public final class DashboardClickListener implements View.OnClickListener {
    public final NewDashboardActivity activity;
    /**
     * Values 0 to 14 each have their own case; any other value, including a negative one, opens
     * settings.
     */
    public final int index;

    public DashboardClickListener(NewDashboardActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        StreamDataModel streamModel;
        switch (index) {
            case 0:
                refreshAll(this.activity, view);
                return;
            case 1:
                openSubscriptions(this.activity, view);
                return;
            case 2:
                openRadio(this.activity, view);
                return;
            case 3:
                openCatchUp(this.activity, view);
                return;
            case 4:
                openAccountInfo(this.activity, view);
                return;
            case 5:
                // Ignoring the click while a movie refresh is running keeps a second refresh from
                // starting on top of it.
                if (this.activity.isMovieRefreshing) {
                    return;
                }
                // This flag picks the refresh path for movies, series and live alike: the typed
                // method when true, refreshData with the type name otherwise.
                if (Intrinsics.useTypedRefresh()) {
                    this.activity.refreshMovieData();
                    return;
                } else {
                    this.activity.refreshData("movie");
                    return;
                }
            case 6:
                if (this.activity.isSeriesRefreshing) {
                    return;
                }
                if (Intrinsics.useTypedRefresh()) {
                    this.activity.refreshSeriesData();
                    return;
                } else {
                    this.activity.refreshData("series");
                    return;
                }
            case 7:
                if (this.activity.isLiveRefreshing) {
                    return;
                }
                SharedPreferences sharedPreferences = AppPreferences.preferences;
                // A missing preferences object counts as false, so the live button then opens the
                // browser instead of autoplaying.
                if (sharedPreferences != null ? sharedPreferences.getBoolean("auto_play_live_channel", false) : false) {
                    NewDashboardActivity newDashboardActivity = this.activity;
                    RecentWatchDatabase recentWatchDatabase = newDashboardActivity.recentWatchDataBase;
                    // recentWatchDataBase must be set on the activity before this click; otherwise
                    // an exception is thrown and nothing plays.
                    if (recentWatchDatabase == null) {
                        Intrinsics.throwUninitializedProperty("recentWatchDataBase");
                        throw null;
                    }
                    String str = "-1";
                    streamModel = null;
                    // The writable database is stored on the helper first, because the query below
                    // reads it from there.
                    recentWatchDatabase.database = recentWatchDatabase.getWritableDatabase();
                    SharedPreferences sharedPreferences2 = AppPreferences.preferences;
                    if (sharedPreferences2 != null) {
                        // If no user id is stored, or the stored one is null, the query uses "-1".
                        String userId = sharedPreferences2.getString("userId", "-1");
                        if (userId != null) {
                            str = userId;
                        }
                    }
                    // Descending id with LIMIT 1 returns at most the newest live row for this
                    // user, so the loop below keeps that single row.
                    String str2 = "SELECT * FROM table_recent_watches WHERE userid=? AND stream_type='live' ORDER BY id DESC LIMIT 1";
                    Cursor cursor = null;
                    try {
                        try {
                            SQLiteDatabase sQLiteDatabase = recentWatchDatabase.database;
                            if (sQLiteDatabase != null) {
                                cursor = sQLiteDatabase.rawQuery(str2, new String[]{str});
                            }
                            if (cursor != null && cursor.moveToFirst()) {
                                do {
                                    streamModel = RecentWatchDatabase.cursorToStreamModel(cursor);
                                } while (cursor.moveToNext());
                            }
                            // With no database there is no cursor, and the click does nothing.
                            if (cursor == null) {
                                return;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            CollectionUtils.logError(recentWatchDatabase, String.valueOf(e.getCause()));
                            Logger2.log("", e);
                            if (cursor == null) {
                                return;
                            }
                        }
                        cursor.close();
                    } catch (Throwable th) {
                        if (cursor != null) {
                            cursor.close();
                        }
                        throw th;
                    }
                    // If there is no recent live row, the click has no visible effect.
                    if (streamModel != null) {
                        BrowserLauncher.playLiveStream(newDashboardActivity, streamModel, streamModel.getCategoryId(), "live");
                        return;
                    }
                    return;
                }
                // "type" is set both as an intent extra and in the bundle, so the started activity
                // reads "live" either way.
                Bundle bundle = new Bundle();
                bundle.putString("type", "live");
                NewDashboardActivity newDashboardActivity2 = this.activity;
                SharedPreferences sharedPreferences3 = AppPreferences.preferences;
                // When live_type is true, CategoryActivity opens; when it is false or there are no
                // preferences, StreamFragmentActivity opens.
                Intent intent = new Intent(newDashboardActivity2, ((sharedPreferences3 != null ? sharedPreferences3.getBoolean("live_type", false) : false) ? CategoryActivity.class : StreamFragmentActivity.class));
                intent.putExtra("type", "live");
                intent.putExtras(bundle);
                this.activity.startActivity(intent);
                return;
            case 8:
                // The movie and series browse buttons are blocked while their data refreshes,
                // matching cases 5 and 6. The preference movieType or seriesType then chooses the
                // target activity in the same way as live_type.
                if (this.activity.isMovieRefreshing) {
                    return;
                }
                Bundle bundle2 = new Bundle();
                bundle2.putString("type", "movie");
                NewDashboardActivity newDashboardActivity3 = this.activity;
                SharedPreferences sharedPreferences4 = AppPreferences.preferences;
                Intent intent2 = new Intent(newDashboardActivity3, ((sharedPreferences4 != null ? sharedPreferences4.getBoolean("movieType", false) : false) ? CategoryActivity.class : StreamFragmentActivity.class));
                intent2.putExtra("type", "movie");
                intent2.putExtras(bundle2);
                this.activity.startActivity(intent2);
                return;
            case 9:
                if (this.activity.isSeriesRefreshing) {
                    return;
                }
                Bundle bundle3 = new Bundle();
                bundle3.putString("type", "series");
                NewDashboardActivity newDashboardActivity4 = this.activity;
                SharedPreferences sharedPreferences5 = AppPreferences.preferences;
                Intent intent3 = new Intent(newDashboardActivity4, ((sharedPreferences5 != null ? sharedPreferences5.getBoolean("seriesType", false) : false) ? CategoryActivity.class : StreamFragmentActivity.class));
                intent3.putExtra("type", "series");
                intent3.putExtras(bundle3);
                this.activity.startActivity(intent3);
                return;
            case 10:
                openVpn(this.activity, view);
                return;
            case 11:
                refreshLive(this.activity, view);
                return;
            case 12:
                openRecordings(this.activity, view);
                return;
            case 13:
                openAccountDetails(this.activity, view);
                return;
            case 14:
                showLogoutDialog(this.activity, view);
                return;
            default:
                openSettings(this.activity, view);
                return;
        }
    }

    /**
     * Applies the same in-progress guard and typed-or-string choice as the movie and series
     * refresh cases, here for live data.
     */
    public static void refreshLive(NewDashboardActivity newDashboardActivity, View view) {
        if (newDashboardActivity.isLiveRefreshing) {
            return;
        }
        if (Intrinsics.useTypedRefresh()) {
            newDashboardActivity.refreshLiveData();
        } else {
            newDashboardActivity.refreshData("live");
        }
    }

    public static void openRecordings(NewDashboardActivity newDashboardActivity, View view) {
        int i = NewDashboardActivity.defaultCode;
        newDashboardActivity.startActivity(new Intent(newDashboardActivity, RecordingActivity.class));
    }

    /**
     * Cases 4 and 13 both end up opening AccountInfoActivity.
     */
    public static void openAccountDetails(NewDashboardActivity newDashboardActivity, View view) {
        int i = NewDashboardActivity.defaultCode;
        newDashboardActivity.startActivity(new Intent(newDashboardActivity, AccountInfoActivity.class));
    }

    public static void showLogoutDialog(NewDashboardActivity newDashboardActivity, View view) {
        int i = NewDashboardActivity.defaultCode;
        // A null activity is rejected here, before any dialog is built.
        Intrinsics.checkNotNullParameter(newDashboardActivity, "context");
        try {
            Dialog dialog = new Dialog(newDashboardActivity);
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams attributes = window.getAttributes();
                if (attributes != null) {
                    // The animation is set on the window attributes before the dialog is shown, so
                    // it applies when the dialog first appears.
                    attributes.windowAnimations = R.style.DialogAnimationBottomToTop;
                }
            }
            // requestWindowFeature must run before setContentView; Android throws if a feature is
            // requested after content is added.
            dialog.requestWindowFeature(1);
            dialog.setContentView(R.layout.logout_alert);
            Window window2 = dialog.getWindow();
            // Touching outside the dialog does not dismiss it; only the buttons respond.
            dialog.setCanceledOnTouchOutside(false);
            // If the dialog has no window, neither button gets any listeners.
            if (window2 != null) {
                Button button = (Button) dialog.findViewById(R.id.btn_yes);
                Button button2 = (Button) dialog.findViewById(R.id.btn_no);
                button.setOnFocusChangeListener(new FocusHighlightListener(button, newDashboardActivity, false));
                button2.setOnFocusChangeListener(new FocusHighlightListener(button2, newDashboardActivity, false));
                // The no button uses DialogDismissListener, while the yes button hands the
                // activity and the dialog to ClickHandler3.
                button2.setOnClickListener(new DialogDismissListener(dialog, 4));
                button.setOnClickListener(new ClickHandler3(4, newDashboardActivity, dialog));
            }
            Window window3 = dialog.getWindow();
            if (window3 != null) {
                // A transparent window background lets the layout's own drawing show through at
                // its edges.
                window3.setBackgroundDrawable(new ColorDrawable(0));
            }
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void openSettings(NewDashboardActivity newDashboardActivity, View view) {
        int i = NewDashboardActivity.defaultCode;
        newDashboardActivity.startActivity(new Intent(newDashboardActivity, NewSettingsActivity.class));
    }

    public static void openVpn(NewDashboardActivity newDashboardActivity, View view) {
        int i = NewDashboardActivity.defaultCode;
        newDashboardActivity.startActivity(new Intent(newDashboardActivity, VPNConnectActivity.class));
    }

    public static void openSubscriptions(NewDashboardActivity newDashboardActivity, View view) {
        int i = NewDashboardActivity.defaultCode;
        newDashboardActivity.startActivity(new Intent(newDashboardActivity, SubActivity.class));
    }

    public static void openRadio(NewDashboardActivity newDashboardActivity, View view) {
        int i = NewDashboardActivity.defaultCode;
        Intent intent = new Intent(newDashboardActivity, StreamFragmentActivity.class);
        intent.putExtra("type", "radio");
        newDashboardActivity.startActivity(intent);
    }

    /**
     * Opens StreamFragmentActivity with a built "all" category whose id is "-1", type is
     * "tv_archive" and name comes from R.string.all.
     */
    public static void openCatchUp(NewDashboardActivity newDashboardActivity, View view) {
        int i = NewDashboardActivity.defaultCode;
        CategoryModel categoryModel = new CategoryModel();
        categoryModel.setCategoryName(newDashboardActivity.getString(R.string.all));
        categoryModel.setCategoryId("-1");
        categoryModel.setCategoryType("tv_archive");
        Bundle bundle = new Bundle();
        bundle.putParcelable("model", categoryModel);
        Intent intent = new Intent(newDashboardActivity, StreamFragmentActivity.class);
        intent.putExtra("type", "tv_archive");
        // The model is stored under "model" both as an extra and in the bundle, and putExtras
        // merges both into the same key.
        intent.putExtra("model", categoryModel);
        intent.putExtras(bundle);
        newDashboardActivity.startActivity(intent);
    }

    public static void openAccountInfo(NewDashboardActivity newDashboardActivity, View view) {
        int i = NewDashboardActivity.defaultCode;
        newDashboardActivity.startActivity(new Intent(newDashboardActivity, AccountInfoActivity.class));
    }

    /**
     * Refreshing everything has no in-progress guard and always goes through refreshData("all").
     */
    public static void refreshAll(NewDashboardActivity newDashboardActivity, View view) {
        int i = NewDashboardActivity.defaultCode;
        newDashboardActivity.refreshData("all");
    }
}
