/*
 * Holds four untyped slots (source, target, primary, secondary) whose meaning depends on the
 * constructor used and the method called, and each method casts them to the shape it expects. One
 * use picks a base URL by weighted random choice: it drops URLs whose service location or priority
 * is in a time-limited exclusion map, then remembers each choice per group in a map. Another use
 * adds a stream to a playlist table unless a matching row already exists. It also acts as a
 * download observer: it shows a progress dialog, then opens the downloaded APK for install. It can
 * also queue messages on a deque or run tasks on an ordered executor.
 */
package unnamed;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.util.Log;
import android.util.Pair;
import android.util.SparseArray;

import androidx.core.content.FileProvider;
import androidx.media3.exoplayer.dash.manifest.BaseUrl;
import androidx.work.impl.WorkDatabase_Impl;

import com.aldator.ultraxcplayer.R;
import com.aldator.ultraxcplayer.activities.AppUpdateActivity;
import com.aldator.ultraxcplayer.models.CategoryModel;
import com.aldator.ultraxcplayer.models.StreamDataModel;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.zip.Inflater;

import kotlin.jvm.internal.Intrinsics;

/**
 * Because the slots are Object, calling a method on an instance built for another use fails with
 * ClassCastException.
 */
public final class ConverterFactory implements ResultObserver {
    /**
     * Set once per constructor: 9 for the Context form, 16 for the executor form, otherwise the
     * value passed in.
     */
    public final int type;
    public Object secondary;
    public Object source;
    public Object target;
    public Object primary;

    /**
     * The caller must fill the slots to suit the methods it will call: for addCategoryToPlaylist,
     * source is a StreamDataModel, target a DialogManager, primary a Dialog and secondary a
     * ProgressTracker; for the observer callbacks, source is a ProgressHolder, target an
     * AppUpdateActivity, and primary and secondary are the two strings that make up the APK path.
     */
    public ConverterFactory(final Object source, final Object target, final Object primary, final Object secondary, final int type) {
        this.type = type;
        this.source = source;
        this.target = target;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Leaves primary and secondary null; only the empty list in target and the Context in source
     * are set.
     */
    public ConverterFactory(Context context) {
        this.type = 9;
        this.target = new ArrayList();
        this.source = context;
    }

    /**
     * Tasks given to executeTask go through the OrderedExecutor kept in source; target holds a
     * dispatcher derived from that same executor.
     */
    public ConverterFactory(ExecutorService ex) {
        this.type = 16;
        this.primary = new Handler(Looper.getMainLooper());
        this.secondary = new ListenerAdapter(this, 1);
        OrderedExecutor se = new OrderedExecutor(ex);
        this.source = se;
        this.target = LiveCache.toDispatcher(se);
    }

    /**
     * For n == 4 every slot stays null; any other n builds the state that pickWeighted and
     * filterAvailable need.
     */
    public ConverterFactory(final int n) {
        this.type = n;
        switch (n) {
            case 4: {
                return;
            }
            default: {
                final Random secondary = new Random();
                // primary memoizes choices per priority group; source and target map a service
                // location or a priority to its exclusion expiry time, in elapsedRealtime
                // milliseconds.
                this.primary = new HashMap();
                this.secondary = secondary;
                this.source = new HashMap();
                this.target = new HashMap();
                break;
            }
        }
    }

    private void release() {
    }

    private void reset() {
    }

    /**
     * Among messages whose what equals n, returns the one with the largest getWhen, or null if
     * none match. A strict comparison keeps the earliest of tied entries, so whens 100, 300, 300
     * yield the first 300. The getClass call throws NullPointerException if the factory is null.
     */
    public static final Message findLatestMessage(final ConverterFactory converterFactory, final ArrayList list, final int n) {
        converterFactory.getClass();
        final ArrayList list2 = new ArrayList();
        for (final Object next : list) {
            if (((Message)next).what == n) {
                list2.add(next);
            }
        }
        final Iterator iterator2 = list2.iterator();
        if (!iterator2.hasNext()) {
            return null;
        }
        Object o = iterator2.next();
        if (!iterator2.hasNext()) {
            return (Message)o;
        }
        long n2 = ((Message)o).getWhen();
        long when;
        do {
            final Object next2 = iterator2.next();
            when = ((Message)next2).getWhen();
            if (n2 < when) {
                o = next2;
                n2 = when;
            }
        } while (iterator2.hasNext());
        return (Message)o;
    }

    /**
     * Removes every entry whose expiry is at or before n. Keys are collected first because
     * removing during entrySet iteration would throw ConcurrentModificationException. Values must
     * be non-null Longs, or unboxing throws.
     */
    public static void removeExpired(final long n, final HashMap hashMap) {
        final ArrayList list = new ArrayList();
        for (final Map.Entry entry : (Set<Map.Entry>) hashMap.entrySet()) {
            if ((Long) entry.getValue() <= n) {
                list.add(entry.getKey());
            }
        }
        for (int i = 0; i < list.size(); ++i) {
            hashMap.remove(list.get(i));
        }
    }

    /**
     * Both exclusion maps are pruned at the current time before use, so expired exclusions never
     * block a URL. The result keeps input order, and an empty list gives an empty result.
     */
    public ArrayList filterAvailable (final List list) {
        final long elapsedRealtime = SystemClock.elapsedRealtime();
        final HashMap hashMap = (HashMap)this.source;
        removeExpired(elapsedRealtime, hashMap);
        final HashMap hashMap2 = (HashMap)this.target;
        removeExpired(elapsedRealtime, hashMap2);
        final ArrayList available = new ArrayList();
        for (int i = 0; i < list.size(); ++i) {
            final BaseUrl weighted = (BaseUrl)list.get(i);
            if (!hashMap.containsKey(weighted.serviceLocation) && !hashMap2.containsKey(weighted.priority)) {
                available.add(weighted);
            }
        }
        return available;
    }

    /**
     * Mutates the shared StreamDataModel's category fields before the lookup, so they persist even
     * when no insert happens.
     */
    public void addCategoryToPlaylist(final CategoryModel categoryModel) {
        final String categoryName = categoryModel.getCategoryName();
        final StreamDataModel streamDataModel = (StreamDataModel)this.source;
        streamDataModel.setCategoryName(categoryName);
        streamDataModel.setPlaylistCategoryId(categoryModel.getCategoryId());
        final DialogManager dialogManager = (DialogManager)this.target;
        final StreamDatabase streamDatabase = dialogManager.db;
        streamDatabase.getClass();
        boolean exists;
        Cursor cursor = null;
        try {
            // Series use series_id only under a non-m3u login; m3u series and all other stream
            // types match on stream_id. A missing user id falls back to "-1".
            final boolean f = Intrinsics.areEqual(streamDataModel.getStreamType(), "series");
            String userId = "-1";
            final String query;
            final String[] args;
            if (f) {
                final SharedPreferences w = AppPreferences.prefs;
                String loginType = "xtream code api";
                if (w != null) {
                    final String string = w.getString("login_type", "xtream code api");
                    if (string != null) {
                        loginType = string;
                    }
                }
                if (loginType.equals("xtream code m3u")) {
                    final String streamId = streamDataModel.getStreamId();
                    final SharedPreferences w2 = AppPreferences.prefs;
                    if (w2 != null) {
                        final String string = w2.getString("userId", "-1");
                        if (string != null) {
                            userId = string;
                        }
                    }
                    query = "SELECT * FROM table_playlist_stream WHERE stream_id=? AND userid=? AND playlist_category_id=?  LIMIT 1";
                    args = new String[] { String.valueOf(streamId), userId, String.valueOf(categoryModel.getCategoryId()) };
                }
                else {
                    final String seriesId = streamDataModel.getSeriesId();
                    final SharedPreferences w3 = AppPreferences.prefs;
                    if (w3 != null) {
                        final String string = w3.getString("userId", "-1");
                        if (string != null) {
                            userId = string;
                        }
                    }
                    query = "SELECT * FROM table_playlist_stream WHERE series_id=? AND userid=? AND playlist_category_id=? LIMIT 1";
                    args = new String[] { String.valueOf(seriesId), userId, String.valueOf(categoryModel.getCategoryId()) };
                }
            }
            else {
                final String streamId2 = streamDataModel.getStreamId();
                final SharedPreferences w4 = AppPreferences.prefs;
                if (w4 != null) {
                    final String string = w4.getString("userId", "-1");
                    if (string != null) {
                        userId = string;
                    }
                }
                query = "SELECT * FROM table_playlist_stream WHERE stream_id=? AND userid=? AND playlist_category_id=? LIMIT 1";
                args = new String[] { String.valueOf(streamId2), userId, String.valueOf(categoryModel.getCategoryId()) };
            }
            // Opens the writable database lazily and caches it on the StreamDatabase for later
            // calls.
            if (streamDatabase.database == null) {
                streamDatabase.database = streamDatabase.getWritableDatabase();
            }
            final SQLiteDatabase database = streamDatabase.database;
            if (database != null) {
                cursor = database.rawQuery(query, args);
            }
            if (cursor != null) {
                cursor.moveToFirst();
            }
            // If no database or cursor was obtained, the count is 0, so the stream counts as new
            // and an insert is attempted.
            exists = ((cursor != null) ? cursor.getCount() : 0) > 0;
        }
        catch (final Exception ex) {
            ex.printStackTrace();
            CollectionUtils.logError(streamDatabase, String.valueOf(ex.getCause()));
            Logger2.log("", ex);
            // Any query failure counts as already present, so nothing is inserted and the "already
            // added" message is shown.
            exists = true;
        }
        finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        final ToastMaker toaster = dialogManager.toaster;
        if (!exists) {
            final ArrayList list = new ArrayList();
            list.add(streamDataModel);
            // The success toast appears only when the insert reports true; a false result gives no
            // message at all.
            if (dialogManager.db.addAllStreamData(list, "playlist", false)) {
                toaster.showSuccess(R.string.added_to_playlist);
            }
        }
        else {
            toaster.showInfo(R.string.already_added);
        }
        ((Dialog)this.primary).dismiss();
        ((ProgressTracker)this.secondary).notifyChanged();
    }

    /**
     * Dismisses the dialog that onSubscribe stored, if there is one.
     */
    @Override
    public void onError(final Throwable t) {
        Intrinsics.checkNotNullParameter(t, "e");
        t.printStackTrace();
        final Dialog dialog = ((ProgressHolder)this.source).dialog;
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * The dialog is non-cancelable and indeterminate. It is stored on the ProgressHolder so
     * onComplete or onError can dismiss it later.
     */
    @Override
    public void onSubscribe(final SubscriptionHandle handle) {
        final AppUpdateActivity appUpdateActivity = (AppUpdateActivity)this.target;
        final ProgressDialog dialog = new ProgressDialog((Context)appUpdateActivity);
        dialog.setCancelable(false);
        dialog.setMessage(appUpdateActivity.getString(R.string.downloading));
        dialog.setIndeterminate(true);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        ((ProgressHolder)this.source).dialog = dialog;
    }

    @Override
    public void onComplete() {
        final Dialog dialog = ((ProgressHolder)this.source).dialog;
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * The value must be a non-null Boolean; false does nothing.
     */
    @Override
    public void onNext(final Object o) {
        if (!(boolean)o) {
            return;
        }
        final ProgressHolder progressHolder = (ProgressHolder)this.source;
        final Intent intent = new Intent("android.intent.action.VIEW");
        final int sdkInt = Build.VERSION.SDK_INT;
        final AppUpdateActivity activity = progressHolder.activity;
        final String s = (String)this.primary;
        final String s2 = (String)this.secondary;
        final Uri uri;
        // Below API 24 a plain file URI is used; from API 24 on, a content URI from FileProvider
        // is used instead. Its authority is built from the package name and ".provider", and it
        // must match a provider the app declares.
        if (sdkInt < 24) {
            uri = Uri.fromFile(new File(StringBuilderAppendHelper.concat(s, s2)));
            Intrinsics.checkNotNull(uri);
        }
        else {
            uri = FileProvider.getUriForFile((Context)activity, StringBuilderAppendHelper.concat(activity.getPackageName(), ".provider"), new File(StringBuilderAppendHelper.concat(s, s2)));
            Intrinsics.checkNotNull(uri);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Lets the receiving installer read the content URI it is handed.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(intent);
    }

    /**
     * offer does not block; when the deque is at capacity it returns false and the message is only
     * logged and dropped.
     */
    public void enqueueMessage(final Message obj) {
        final LinkedBlockingDeque linkedBlockingDeque = (LinkedBlockingDeque)this.primary;
        if (linkedBlockingDeque.offer(obj)) {
            Log.d("SessionLifecycleClient", "Queued message " + obj.what + ". Queue size " + linkedBlockingDeque.size());
        }
        else {
            Log.d("SessionLifecycleClient", "Failed to enqueue message " + obj.what + ". Dropping.");
        }
    }

    public void executeTask(final Runnable runnable) {
        ((OrderedExecutor)this.source).execute(runnable);
    }

    /**
     * With fewer than two available URLs, returns the only one or the default from firstOrDefault.
     * Otherwise, after sorting, takes the leading run of entries that share the first entry's
     * priority and chooses within it by weight.
     */
    public BaseUrl pickWeighted (final List list) {
        final ArrayList available = this.filterAvailable(list);
        if (available.size() < 2) {
            return (BaseUrl)CollectionUtils.firstOrDefault(available, null);
        }
        Collections.sort(available, new PriorityComparator(1));
        final ArrayList list2 = new ArrayList();
        int index = 0;
        final int c = ((BaseUrl)available.get(0)).priority;
        int i = 0;
        while (i < available.size()) {
            final BaseUrl weighted = (BaseUrl)available.get(i);
            // At the first entry with a different priority the run ends; a run of one is returned
            // directly, skipping the memo and the draw.
            if (c != weighted.priority) {
                if (list2.size() == 1) {
                    return (BaseUrl)available.get(0);
                }
                break;
            }
            else {
                list2.add(new Pair(weighted.serviceLocation, weighted.weight));
                ++i;
            }
        }
        // The memo key is the list of (serviceLocation, weight) pairs, so the same group always
        // returns its first choice.
        final HashMap hashMap = (HashMap)this.primary;
        final BaseUrl weighted2 = (BaseUrl)hashMap.get(list2);
        if (weighted2 != null) {
            return weighted2;
        }
        final List subList = available.subList(0, list2.size());
        int totalWeight = 0;
        for (int j = 0; j < subList.size(); ++j) {
            totalWeight += ((BaseUrl)subList.get(j)).weight;
        }
        // Draws pick in [0, total). With weights 1 and 3 the total is 4: pick 0 selects the first
        // entry (0 < 1), and picks 1 to 3 select the second. A total of 0 makes nextInt throw
        // IllegalArgumentException.
        final int pick = ((Random)this.secondary).nextInt(totalWeight);
        int cumulative = 0;
        BaseUrl v;
        while (true) {
            // If the cumulative sum never passes pick, the last entry of the group is used.
            if (index >= subList.size()) {
                v = (BaseUrl)CollectionUtils.last(subList);
                break;
            }
            v = (BaseUrl)subList.get(index);
            cumulative += v.weight;
            if (pick < cumulative) {
                break;
            }
            ++index;
        }
        // Caches the choice under the group key so later calls with the same group skip the draw.
        hashMap.put(list2, v);
        return v;
    }

}
