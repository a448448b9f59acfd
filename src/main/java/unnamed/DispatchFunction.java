/*
 * Routes one callback value into the screen or binding held as target, choosing the branch by the
 * dispatch type fixed at construction. Each branch casts both the argument and the target to the
 * types it expects, then updates views, adapters or shared player state on that object. Several
 * branches install a RecyclerView adapter from a freshly delivered list and toggle empty, loading
 * or footer views by whether that list has items. Others clear the cache, close the player,
 * refresh a count or open a sort dialog. The default branch replaces the static playlist in
 * ExoPlayerContext and may start playback.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aldator.ultraxcplayer.R;
import com.aldator.ultraxcplayer.activities.AddedExternalPlayerActivity;
import com.aldator.ultraxcplayer.activities.ClearActivity;
import com.aldator.ultraxcplayer.activities.SeriesEpisodeActivity;
import com.aldator.ultraxcplayer.models.CategoryModel;
import com.aldator.ultraxcplayer.models.StreamDataModel;
import com.aldator.ultraxcplayer.ndplayer.activities.DetailActivity;
import com.aldator.ultraxcplayer.ndplayer.models.FileModel;
import com.aldator.ultraxcplayer.players.exo.ExoPlayerContext;
import com.aldator.ultraxcplayer.players.exo.FileExoPlayerActivity;
import com.aldator.ultraxcplayer.players.exo.StreamExoPlayerActivity;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.text.StringsKt;

// One callback class shared by several screens; the dispatch type selects which callback runs.
public final class DispatchFunction implements UnaryFunction {
    /**
     * Fixed per instance; any value without its own case, such as 6 or 10 to 12, runs the default
     * branch.
     */
    public final int $dispatchType;
    /**
     * Cast inside each case to the type that case expects, so a target of the wrong type for the
     * chosen dispatch type fails with ClassCastException.
     */
    public final Object target;

    public DispatchFunction(Object target, int dispatchType) {
        $dispatchType = dispatchType;
        this.target = target;
    }

    /**
     * Always returns Unit.INSTANCE except for case 0, which returns a string.
     */
    @Override
    public final Object invoke(Object obj) {
        Unit unitInstance = Unit.INSTANCE;
        Object target = this.target;

        switch ($dispatchType) {
            case 0: {
                // An element that is the target itself is rendered as a placeholder instead of
                // through String.valueOf, which would call the target's own toString.
                return target == obj ? "(this Collection)" : String.valueOf(obj);
            }
            case 1: {
                ArrayList list = (ArrayList) obj;
                AddedExternalPlayerActivity activity = (AddedExternalPlayerActivity) target;

                Intrinsics.checkNotNull(list);
                // A non-empty list gets a new adapter and setLoading(true); an empty one only gets
                // setLoading(false), and the adapter is left as it was.
                if (!list.isEmpty()) {
                    activity.setLoading(true);
                    activity.adapter = new ItemAdapter(activity, list, activity);
                    ExternalPlayerBinding listBinding = activity.binding;
                    if (listBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        // The throw null stops the branch here even if the preceding call were to
                        // return, so the recycler is never touched without a binding.
                        throw null;
                    }
                    listBinding.recyclerView.setAdapter(activity.adapter);
                } else {
                    activity.setLoading(false);
                }
                return unitInstance;
            }
            case 2: {
                View view = (View) obj;
                ClearActivity activity = (ClearActivity) target;

                Intrinsics.checkNotNullParameter(view, "it");
                // The cache size is refreshed only when clearCache reports true; a failed clear
                // leaves the shown size unchanged.
                if (AppUtils.clearCache(activity, true)) {
                    activity.updateCacheSize();
                }
                return unitInstance;
            }
            case 3: {
                ArrayList<FileModel> videos = (ArrayList<FileModel>) obj;
                DetailActivity activity = (DetailActivity) target;
                activity.videoList = videos;
                String lastPlayVideoId;
                // Audio and video each remember their own last-played id; a missing preferences
                // object or a null stored value both fall back to the empty string.
                if (Intrinsics.areEqual(activity.mediaType, "type_audio")) {
                    SharedPreferences prefs = ViewUtils.preferences;
                    lastPlayVideoId = (prefs != null) ? prefs.getString("lastplayaudioid", "") : "";
                    if (lastPlayVideoId == null) lastPlayVideoId = "";
                } else {
                    SharedPreferences prefs = ViewUtils.preferences;
                    lastPlayVideoId = (prefs != null) ? prefs.getString("lastplayvideoid", "") : "";
                    if (lastPlayVideoId == null) lastPlayVideoId = "";
                }

                ArrayList<FileModel> videoList = activity.videoList;
                if (videoList != null) {
                    // Starts at 0 so the list scrolls to the top when no id matches; the loop does
                    // not break, so with duplicates the last matching index wins, and the
                    // comparison ignores case.
                    activity.sortOption = 0;
                    int index = 0;
                    for (FileModel model : videoList) {
                        int currentIndex = index++;
                        // Guards the running index against int overflow before it is used as a
                        // position.
                        if (currentIndex < 0) {
                            CollectionUtils.throwIndexOverflow();
                            throw null;
                        }
                        if (StringsKt.equals(model.getId(), lastPlayVideoId, true)) {
                            activity.sortOption = currentIndex;
                        }
                    }
                }

                // videos and activity.videoList are the same reference after the assignment above,
                // so this call and the early return below test the same list.
                activity.showEmptyView(!(videos == null || videos.isEmpty()));
                LinearLayout emptyState = (LinearLayout) ((DetailBinding) activity.getBinding()).emptyState.container;
                ViewUtils.setGone(emptyState, true);

                ArrayList<FileModel> items = activity.videoList;
                if (items == null || items.isEmpty()) {
                    // With no items the branch stops before any layout manager or adapter is
                    // installed.
                    activity.showEmptyView(false);
                    return unitInstance;
                }

                SharedPreferences prefs = ViewUtils.preferences;
                // The grid is chosen only when preferences exist and "videodetailviewtype" is
                // true; otherwise the vertical list is used.
                boolean isListView = (prefs == null) || !prefs.getBoolean("videodetailviewtype", false);

                RecyclerView recyclerView = ((DetailBinding) activity.getBinding()).recyclerView;
                if (isListView) {
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
                    recyclerView.setLayoutManager(linearLayoutManager);
                    // Scrolls to the index of the last-played item found above, so the list opens
                    // on it.
                    linearLayoutManager.scrollToPosition(activity.sortOption);
                } else {
                    // One column per 180dp of screen width, plus one.
                    DisplayMetrics displayMetrics = activity.getResources().getDisplayMetrics();
                    // For example, 1080 px at density 3.0 gives 360 dp, 360 / 180 = 2, so the grid
                    // gets 3 columns; a screen under 180 dp gives 0 and still gets 1 column.
                    int spanCount = (int) (displayMetrics.widthPixels / displayMetrics.density / 180);
                    GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, spanCount + 1);
                    recyclerView.setLayoutManager(gridLayoutManager);
                    gridLayoutManager.scrollToPosition(activity.sortOption);
                }

                Logger2.configure(((DetailBinding) activity.getBinding()).recyclerView);

                ArrayList<FileModel> adapterList = activity.videoList;
                String typeTag = activity.mediaType;
                if (adapterList == null) {
                    adapterList = new ArrayList<>();
                }
                activity.adapter = new ContentAdapter(activity, adapterList, typeTag);

                ((DetailBinding) activity.getBinding()).recyclerView.setAdapter(activity.adapter);
                return unitInstance;
            }
            case 4: {
                Boolean b = (Boolean) obj;
                FileExoPlayerActivity activity = (FileExoPlayerActivity) target;

                // Only true closes the player, releasing its resources before finishing the
                // activity; false does nothing.
                if (b) {
                    activity.releaseResources();
                    activity.finish();
                }
                return unitInstance;
            }
            case 5: {
                ArrayList items = (ArrayList) obj;
                FolderFragment fragment = (FolderFragment) target;

                fragment.items = items;
                ViewBinding binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                FragmentFolderBinding folderBinding = (FragmentFolderBinding) binding;

                // Only a pull-to-refresh in progress is stopped and confirmed with a short toast
                // (0 is Toast.LENGTH_SHORT); ordinary loads show nothing.
                if (folderBinding.swipeRefresh.isRefreshing()) {
                    ViewBinding binding2 = fragment.binding;
                    Intrinsics.checkNotNull(binding2);
                    ((FragmentFolderBinding) binding2).swipeRefresh.setRefreshing(false);
                    Toast.makeText(fragment.getContext(),
                                   fragment.getString(R.string.refreshed_video_sucessfully), 0).show();
                }

                ViewBinding binding3 = fragment.binding;
                Intrinsics.checkNotNull(binding3);
                LinearLayout emptyState = (LinearLayout) ((FragmentFolderBinding) binding3).emptyState.container;
                ViewUtils.setGone(emptyState, true);

                ArrayList currentItems = fragment.items;
                // A null or empty list hides the recycler, and hasItems also drives the footer
                // visibility below before updateUi runs.
                boolean hasItems = !(currentItems == null || currentItems.isEmpty());

                ViewBinding binding5 = fragment.binding;
                Intrinsics.checkNotNull(binding5);
                ViewUtils.setVisible(((FragmentFolderBinding) binding5).recycler, hasItems);
                ViewBinding binding6 = fragment.binding;
                Intrinsics.checkNotNull(binding6);
                ViewUtils.setGone((LinearLayout) ((FragmentFolderBinding) binding6).footer.footerView, hasItems);

                fragment.updateUi();
                return unitInstance;
            }
            case 7: {
                ArrayList items = (ArrayList) obj;
                MediaListFragment fragment = (MediaListFragment) target;

                ViewBinding binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                // The categories arrived: the loading view loadData showed goes (8 is View.GONE).
                LinearLayout loading = (LinearLayout) ((FragmentCatBinding) binding).loadingGroup.loadingLayout;
                loading.setVisibility(View.GONE);
                fragment.updateList();
                return unitInstance;
            }
            case 8: {
                int newCount = (Integer) obj;
                FragmentHolder fragment = (FragmentHolder) target;

                CategoryModel model = fragment.category;
                // With no category bound the count is dropped; otherwise zero or a negative count
                // is displayed as "0".
                if (model != null) {
                    model.setCount(newCount);
                    ((TextView) fragment.binding.countText).setText(
                            model.getCount() > 0 ? String.valueOf(model.getCount()) : "0");
                }
                return unitInstance;
            }
            case 9: {
                ArrayList items = (ArrayList) obj;
                StreamListFragment fragment = (StreamListFragment) target;

                // The list is stored even when the fragment has no context, but views are only
                // updated while getContext() is non-null.
                fragment.items = items;
                ViewBinding binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                FragmentListBinding listBinding = (FragmentListBinding) binding;

                if (fragment.getContext() != null) {
                    ((RelativeLayout) listBinding.header.container).setVisibility(View.GONE);
                    ArrayList currentItems = fragment.items;
                    EmptyStateBinding emptyState = listBinding.emptyState;
                    RecyclerView recycler = listBinding.recycler;

                    // An empty or null list shows the empty layout and hides the recycler without
                    // installing an adapter.
                    if (currentItems == null || currentItems.isEmpty()) {
                        ((LinearLayout) emptyState.emptyLayout).setVisibility(View.VISIBLE);
                        recycler.setVisibility(View.GONE);
                    } else {
                        ((LinearLayout) emptyState.emptyLayout).setVisibility(View.GONE);
                        recycler.setVisibility(View.VISIBLE);
                        ArrayList list = fragment.items;
                        Intrinsics.checkNotNull(list);
                        Context context = fragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                        recycler.setAdapter(new ItemAdapter(list, context, fragment));
                    }
                }
                return unitInstance;
            }
            case 13: {
                View view = (View) obj;
                SeriesEpisodeActivity activity = (SeriesEpisodeActivity) target;

                Intrinsics.checkNotNullParameter(view, "it");
                // Opens the episode sort dialog; the handler built with role 23 on the same
                // activity receives the result.
                CommonUtils.showSortDialog(activity, "type_EPISODE", new MultiRoleHandler(activity, 23));
                return unitInstance;
            }
            case 14: {
                Boolean state = (Boolean) obj;

                // Here the target is a binding rather than a screen, and the Boolean directly sets
                // whether its empty-state container is shown.
                RelativeLayout emptyState = (RelativeLayout) ((SeriesBinding) target).emptyState.container;
                Intrinsics.checkNotNull(state);
                ViewUtils.setVisible(emptyState, state);
                return unitInstance;
            }
            default: {
                ArrayList<StreamDataModel> playlist = (ArrayList<StreamDataModel>) obj;
                StreamExoPlayerActivity activity = (StreamExoPlayerActivity) target;

                // Clears the old list before the reference is replaced, unless the incoming list is
                // that same instance.
                if (ExoPlayerContext.playlist != playlist) {
                    ExoPlayerContext.playlist.clear();
                }
                Intrinsics.checkNotNullParameter(playlist, "<set-?>");
                ExoPlayerContext.playlist = playlist;

                // An empty playlist is replaced by a fresh list holding just the current stream,
                // if there is one, so playback always has that stream to fall back on.
                if (ExoPlayerContext.playlist.isEmpty()) {
                    ArrayList<StreamDataModel> emptyList = new ArrayList<>();
                    ExoPlayerContext.playlist = emptyList;
                    if (ExoPlayerContext.currentStream != null) {
                        emptyList.add(ExoPlayerContext.currentStream);
                    }
                }

                StreamDataModel currentStream = ExoPlayerContext.currentStream;
                // Playback starts only when there is a current stream and its getUrl_2() is true,
                // using that stream's id.
                if (currentStream != null && currentStream.getUrl_2()) {
                    String streamId = currentStream.getStreamId();
                    activity.startPlayback(streamId);
                }
                return unitInstance;
            }
        }
    }
}
