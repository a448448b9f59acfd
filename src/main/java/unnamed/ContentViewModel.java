/*
 * Drives a staged download of categories and stream lists for movies, series and live TV, followed
 * by a backdrop pass over movies. Each finished step is recorded as a boolean status flag in
 * AppPreferences. advanceSyncStage reads those flags in a fixed order and launches the first fetch
 * whose flag is still false. handleApiResult and onRequestFailed, keyed by the API action string,
 * record each outcome, save the list in a view-model-scope coroutine and call advanceSyncStage
 * again with the next stage. The backdrop pass steps through backdropList one item at a time,
 * keeping usable movies in loadedBackdrops. Results reach observers through MutableLiveData fields
 * set with postValue, which accepts calls from any thread.
 */
package unnamed;

import android.content.SharedPreferences;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.aldator.ultraxcplayer.models.StreamDataModel;

import dagger.hilt.android.lifecycle.HiltViewModel;

import java.util.ArrayList;
import java.util.Iterator;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

@HiltViewModel
public final class ContentViewModel extends ViewModel {

    public final LogRepository logRepository;
    public final CategoryRepository contentRepository;
    public final ApiRepo apiRepository;
    public final ToastMaker toastMaker;
    public final DialogManager dialogManager;

    /**
     * Stage keys passed to advanceSyncStage to say where the sync resumes. A key that matches none
     * of its branches, such as stageInit "0", only posts loadCompleteLive true.
     */
    public final String stageInit = "0";
    public final String stageVod = "1";
    public final String stageSeries = "2";
    public final String stageSeriesData = "3";
    public final String stageLiveCategories = "4";
    public final String stageLiveData = "5";
    public final String stageBackdrop = "6";
    public final String statusCompleted = "completed";
    public final String statusUpdating = "updating";
    public final String statusSaving = "saving";
    /** The streams the import's stages brought back; the import screen toasts "Refreshed" when any came. */
    public int refreshedCount;

    public final MutableLiveData categoryResultLive = new MutableLiveData();
    public final MutableLiveData selectedTypeLive = new MutableLiveData();
    public final MutableLiveData errorLive = new MutableLiveData();
    public final MutableLiveData progressLive = new MutableLiveData();
    public final MutableLiveData loadCompleteLive = new MutableLiveData();

    /**
     * Movies from the backdrop pass whose info carried a non-empty backdrop, big cover or movie
     * image.
     */
    public final ArrayList loadedBackdrops = new ArrayList();
    /**
     * Position in backdropList of the item loadNextBackdrop requests next. The get_vod_info
     * success and failure paths raise it by one.
     */
    public int currentBackdropIndex;
    /**
     * List walked by loadNextBackdrop. An empty list ends the pass at once.
     */
    public ArrayList backdropList = new ArrayList();
    public int pendingRequestCount;
    public final MutableLiveData movieListLive = new MutableLiveData();
    public final MutableLiveData seriesListLive = new MutableLiveData();
    public final MutableLiveData liveListLive = new MutableLiveData();
    public final MutableLiveData categoryListLive = new MutableLiveData();
    public final MutableLiveData syncStatusLive = new MutableLiveData();
    public final MutableLiveData detailLive = new MutableLiveData();
    public final MutableLiveData infoLive = new MutableLiveData();
    /**
     * Dashboard: the counts of the imported data, and per type the result of a refresh (true when
     * the panel's list came back and was saved, false when the request failed).
     */
    public final MutableLiveData dashboardData = new MutableLiveData();
    /**
     * One per type: true is posted when that type's stream list comes back, false when its request
     * fails.
     */
    public final MutableLiveData liveUpdateState = new MutableLiveData();
    public final MutableLiveData movieUpdateState = new MutableLiveData();
    public final MutableLiveData seriesUpdateState = new MutableLiveData();

    @Inject
    public ContentViewModel(LogRepository logRepository, CategoryRepository repository, ApiRepo apiRepo,
                            ToastMaker toastMaker, DialogManager dialogManager) {
        super();
        this.logRepository = logRepository;
        this.contentRepository = repository;
        this.apiRepository = apiRepo;
        this.toastMaker = toastMaker;
        this.dialogManager = dialogManager;
    }

    /**
     * Maps a content type to the action that lists its categories, for example "series" to
     * "get_series_categories". The switch on hashCode is backed by equals, so only an exact match
     * counts. Any other string, including a different case, yields the empty string. The
     * getClass() call throws NullPointerException when viewModel is null, and a null type throws
     * at hashCode.
     */
    public static final String getCategoryAction(ContentViewModel viewModel, String type) {
        viewModel.getClass();
        switch (type.hashCode()) {
            case -905838985:
                if (type.equals("series")) return "get_series_categories";
                break;
            case 3322092:
                if (type.equals("live")) return "get_live_categories";
                break;
            case 104087344:
                if (type.equals("movie")) return "get_vod_categories";
                break;
        }
        return "";
    }

    /**
     * Same mapping for the stream-list actions, for example "live" to "get_live_streams"; unknown
     * types give the empty string.
     */
    public static final String getStreamAction(ContentViewModel viewModel, String type) {
        viewModel.getClass();
        switch (type.hashCode()) {
            case -905838985:
                if (type.equals("series")) return "get_series";
                break;
            case 3322092:
                if (type.equals("live")) return "get_live_streams";
                break;
            case 104087344:
                if (type.equals("movie")) return "get_vod_streams";
                break;
        }
        return "";
    }

    /** getCategoryAction and getStreamAction for this view model (the Kotlin fetch jobs call them on it). */
    public final String getCategoryAction(String type) {
        return getCategoryAction(this, type);
    }

    public final String getStreamAction(String type) {
        return getStreamAction(this, type);
    }

    /**
     * Handles a successful reply by action. For each of the three stream lists it stamps the
     * update time, counts the items, sets that type's data status flag, posts true to its update
     * state, saves the list and moves to the next stage: movies to series, series to live
     * categories (or backdrops when live TV is hidden), live to backdrops. get_vod_info feeds the
     * backdrop walk. Any other action does nothing.
     */
    public static final void handleApiResult(ContentViewModel viewModel, ArrayList list, String action) {
        viewModel.getClass();
        switch (action.hashCode()) {
            case -1772272919:
                if (action.equals("get_live_streams")) {
                    // Stored as whatever string ViewUtils.currentDateTime() returns.
                    String currentTime = ViewUtils.currentDateTime();
                    // refreshedCount is only ever added to in this class, so it accumulates over
                    // every stage of the run.
                    if (list != null) viewModel.refreshedCount += list.size();
                    SharedPreferences.Editor editor = AppPreferences.editor;
                    if (editor != null) { editor.putString("liveTvUpdateDateTime", currentTime); editor.apply(); }

                    // Live streams are filed under category "-2" unless "isLiveCategoryAvailable"
                    // is stored as true. Missing preferences also lead to the retag.
                    if (list != null && !list.isEmpty() && ((AppPreferences.preferences != null) ? !AppPreferences.preferences.getBoolean("isLiveCategoryAvailable", false) : true)) {
                        Iterator it = list.iterator();
                        while (it.hasNext()) { ((StreamDataModel) it.next()).setCategoryId("-2"); }
                    }

                    SharedPreferences.Editor editor2 = AppPreferences.editor;
                    if (editor2 != null) { editor2.putBoolean("liveDataApiStatus", true); editor2.apply(); }
                    // The flag is written before the save is launched, so a later advanceSyncStage
                    // skips this fetch however the save ends.
                    viewModel.liveUpdateState.postValue(true);

                    // The save runs in viewModelScope, which is cancelled when the view model is
                    // cleared. A null list skips the save, but the sync still advances.
                    if (list != null) {
                        RuntimeUtils.launch(
                            ViewModelKt.getViewModelScope(viewModel),
                            null, null,
                            new SaveStreamsCoroutine(viewModel, list, "live", true, null),
                            3);
                    }
                    // Live streams are the last list, so the sync moves on to the backdrop stage.
                    viewModel.advanceSyncStage(viewModel.stageBackdrop);
                    return;
                }
                break;
            case -965365226:
                if (action.equals("get_vod_streams")) {
                    String currentTime2 = ViewUtils.currentDateTime();
                    if (list != null) viewModel.refreshedCount += list.size();
                    SharedPreferences.Editor editor = AppPreferences.editor;
                    if (editor != null) { editor.putString("movieUpdateDateTime", currentTime2); editor.apply(); }

                    SharedPreferences.Editor editor2 = AppPreferences.editor;
                    if (editor2 != null) { editor2.putBoolean("movieDataApiStatus", true); editor2.apply(); }
                    viewModel.movieUpdateState.postValue(true);

                    if (list != null && !list.isEmpty()) {
                        // Unlike live and series, movies default to having categories. Only an
                        // explicit stored false, for example "isMovieCategoryAvailable" = false,
                        // retags them to "-2". Missing preferences leave them untouched.
                        boolean hasCategory = (AppPreferences.preferences != null) ? AppPreferences.preferences.getBoolean("isMovieCategoryAvailable", true) : true;
                        if (!hasCategory) {
                            Iterator it2 = list.iterator();
                            while (it2.hasNext()) { ((StreamDataModel) it2.next()).setCategoryId("-2"); }
                        }
                    }

                    if (list != null) {
                        RuntimeUtils.launch(
                            ViewModelKt.getViewModelScope(viewModel),
                            null, null,
                            new SaveStreamsCoroutine(viewModel, list, "movie", true, null),
                            3);
                    }
                    // stageSeries resumes with the series categories check.
                    viewModel.advanceSyncStage(viewModel.stageSeries);
                    return;
                }
                break;
            case 252681835:
                if (action.equals("get_vod_info")) {
                    try {
                        // Only the first element of the reply is examined; a null or empty list
                        // keeps nothing.
                        if (list != null && !list.isEmpty()) {
                            Object item = list.get(0);
                            StreamDataModel model = (StreamDataModel) item;

                            // keep the movie if it has any usable image: backdrop, big cover or poster
                            String backdrop = model.getBackdropPath();
                            if (backdrop != null && backdrop.length() != 0) {
                                viewModel.loadedBackdrops.add(model);
                            } else {
                                String cover = model.getCoverBig();
                                if (cover != null && cover.length() != 0) {
                                    viewModel.loadedBackdrops.add(model);
                                } else {
                                    String fallback = model.getMovieImage();
                                    if (fallback != null && fallback.length() != 0) {
                                        viewModel.loadedBackdrops.add(model);
                                    }
                                }
                            }
                        }
                        // The index advances whether or not the movie was kept, and the catch does
                        // the same when reading it throws. This way one bad reply moves the walk
                        // on to the next item instead of stopping it.
                        viewModel.currentBackdropIndex++;
                        viewModel.loadNextBackdrop();
                    } catch (Exception ex) {
                        viewModel.currentBackdropIndex++;
                        viewModel.loadNextBackdrop();
                    }
                }
                break;
            case 1174839168:
                if (action.equals("get_series")) {
                    String currentTime3 = ViewUtils.currentDateTime();
                    if (list != null) viewModel.refreshedCount += list.size();
                    SharedPreferences.Editor editor = AppPreferences.editor;
                    if (editor != null) { editor.putString("seriesUpdateDateTime", currentTime3); editor.apply(); }

                    if (list != null && !list.isEmpty()) {
                        // Series, like live, default to no categories: unless
                        // "isSeriesCategoryAvailable" is stored true, every item gets "-2".
                        boolean hasCategory = (AppPreferences.preferences != null) ? AppPreferences.preferences.getBoolean("isSeriesCategoryAvailable", false) : false;
                        if (!hasCategory) {
                            Iterator it3 = list.iterator();
                            while (it3.hasNext()) { ((StreamDataModel) it3.next()).setCategoryId("-2"); }
                        }
                    }

                    SharedPreferences.Editor editor2 = AppPreferences.editor;
                    if (editor2 != null) { editor2.putBoolean("seriesDataApiStatus", true); editor2.apply(); }
                    viewModel.seriesUpdateState.postValue(true);

                    // When "hideLiveTv" is true, both live stages are skipped and the sync jumps
                    // to backdrops. The save is identical on both paths.
                    boolean hideLive = (AppPreferences.preferences != null) ? AppPreferences.preferences.getBoolean("hideLiveTv", false) : false;
                    if (hideLive) {
                        if (list != null) {
                            RuntimeUtils.launch(
                                ViewModelKt.getViewModelScope(viewModel),
                                null, null,
                                new SaveStreamsCoroutine(viewModel, list, "series", true, null),
                                3);
                        }
                        viewModel.advanceSyncStage(viewModel.stageBackdrop);
                        return;
                    }
                    if (list != null) {
                        RuntimeUtils.launch(
                            ViewModelKt.getViewModelScope(viewModel),
                            null, null,
                            new SaveStreamsCoroutine(viewModel, list, "series", true, null),
                            3);
                    }
                    viewModel.advanceSyncStage(viewModel.stageLiveCategories);
                    return;
                }
                break;
        }
    }

    /**
     * The backdrop status is marked true first. The walk finishes when the list is empty or the
     * index is just past the last position. Otherwise it loads the item at the index. For example,
     * with size 3, indexes 0, 1 and 2 are loaded and index 3 finishes.
     */
    public final void loadNextBackdrop() {
        SharedPreferences.Editor editor = AppPreferences.editor;
        if (editor != null) { editor.putBoolean("backdropApiStatus", true); editor.apply(); }

        try {
            if (backdropList.isEmpty()) {
                RuntimeUtils.launch(
                    ViewModelKt.getViewModelScope(this),
                    null, null,
                    new FinishBackdropsCoroutine(this, null),
                    3);
                return;
            }
            if (currentBackdropIndex == backdropList.size()) {
                RuntimeUtils.launch(
                    ViewModelKt.getViewModelScope(this),
                    null, null,
                    new FinishBackdropsCoroutine(this, null),
                    3);
                return;
            }
            if (backdropList.size() > currentBackdropIndex) {
                // One item is requested per call. The get_vod_info handlers in handleApiResult and
                // onRequestFailed raise the index and call back here, which steps through the
                // list.
                Object item = backdropList.get(currentBackdropIndex);
                StreamDataModel model = (StreamDataModel) item;
                RuntimeUtils.launch(
                    ViewModelKt.getViewModelScope(this),
                    null, null,
                    new LoadBackdropCoroutine(this, model, null),
                    3);
                return;
            }
        } catch (Exception ex) {
            // Any exception while reading the list or launching posts completion directly instead
            // of going through FinishBackdropsCoroutine.
            loadCompleteLive.postValue(true);
        }
    }

    /**
     * Resumes the sync at a stage. From that stage onward it checks the status flags in fixed
     * order: movie data, series categories, series data, live categories, live data, backdrops. It
     * starts the first fetch whose flag is false, and posts loadCompleteLive true when all are
     * set. Example: stage "2" with series categories done but "seriesDataApiStatus" false calls
     * fetchSeries.
     */
    public final void advanceSyncStage(String stage) {
        boolean skipLiveCategories;
        boolean skipLiveData;

        // Entered after movie categories. Unlike the later stages, it posts nothing to
        // selectedTypeLive.
        if (Intrinsics.areEqual(stage, stageVod)) {
            if (!AppPreferences.getBoolean("movieDataApiStatus", false)) { fetchStreams("get_vod_streams"); return; }
            if (!AppPreferences.getBoolean("seriesCategoryApiStatus", false)) { fetchCategories("get_series_categories"); return; }
            if (!AppPreferences.getBoolean("seriesDataApiStatus", false)) { fetchSeries(); return; }
            // isLiveTvHidden is read before each live step. When it is true, both live fetches are
            // skipped and the check goes on to backdrops.
            skipLiveCategories = AppPreferences.isLiveTvHidden();
            if (!skipLiveCategories && !AppPreferences.getBoolean("liveCategoryApiStatus", false)) { fetchCategories("get_live_categories"); return; }
            skipLiveData = AppPreferences.isLiveTvHidden();
            if (!skipLiveData && !AppPreferences.getBoolean("liveDataApiStatus", false)) { fetchStreams("get_live_streams"); return; }
            if (!AppPreferences.getBoolean("backdropApiStatus", false)) { fetchUpdates(); return; }
            loadCompleteLive.postValue(true);
            return;
        }

        String series = stageSeries;
        if (Intrinsics.areEqual(stage, series)) {
            // Observers of selectedTypeLive receive the stage key, here "2".
            selectedTypeLive.postValue(series);
            if (!AppPreferences.getBoolean("seriesCategoryApiStatus", false)) { fetchCategories("get_series_categories"); return; }
            if (!AppPreferences.getBoolean("seriesDataApiStatus", false)) { fetchSeries(); return; }
            skipLiveCategories = AppPreferences.isLiveTvHidden();
            if (!skipLiveCategories && !AppPreferences.getBoolean("liveCategoryApiStatus", false)) { fetchCategories("get_live_categories"); return; }
            skipLiveData = AppPreferences.isLiveTvHidden();
            if (!skipLiveData && !AppPreferences.getBoolean("liveDataApiStatus", false)) { fetchStreams("get_live_streams"); return; }
            if (!AppPreferences.getBoolean("backdropApiStatus", false)) { fetchUpdates(); return; }
            loadCompleteLive.postValue(true);
            return;
        }

        String seriesData = stageSeriesData;
        if (Intrinsics.areEqual(stage, seriesData)) {
            selectedTypeLive.postValue(seriesData);
            if (!AppPreferences.getBoolean("seriesDataApiStatus", false)) { fetchSeries(); return; }
            skipLiveCategories = AppPreferences.isLiveTvHidden();
            if (!skipLiveCategories && !AppPreferences.getBoolean("liveCategoryApiStatus", false)) { fetchCategories("get_live_categories"); return; }
            skipLiveData = AppPreferences.isLiveTvHidden();
            if (!skipLiveData && !AppPreferences.getBoolean("liveDataApiStatus", false)) { fetchStreams("get_live_streams"); return; }
            if (!AppPreferences.getBoolean("backdropApiStatus", false)) { fetchUpdates(); return; }
            loadCompleteLive.postValue(true);
            return;
        }

        String liveCat = stageLiveCategories;
        // Entered directly, the live stages do not consult isLiveTvHidden. Callers such as
        // fetchData("live") therefore fetch live data even when live TV is hidden.
        if (Intrinsics.areEqual(stage, liveCat)) {
            selectedTypeLive.postValue(liveCat);
            if (!AppPreferences.getBoolean("liveCategoryApiStatus", false)) { fetchCategories("get_live_categories"); return; }
            if (!AppPreferences.getBoolean("liveDataApiStatus", false)) { fetchStreams("get_live_streams"); return; }
            if (!AppPreferences.getBoolean("backdropApiStatus", false)) { fetchUpdates(); return; }
            loadCompleteLive.postValue(true);
            return;
        }

        String liveData = stageLiveData;
        if (Intrinsics.areEqual(stage, liveData)) {
            selectedTypeLive.postValue(liveData);
            if (!AppPreferences.getBoolean("liveDataApiStatus", false)) { fetchStreams("get_live_streams"); return; }
            if (!AppPreferences.getBoolean("backdropApiStatus", false)) { fetchUpdates(); return; }
            loadCompleteLive.postValue(true);
            return;
        }

        if (Intrinsics.areEqual(stage, stageBackdrop)) {
            if (!AppPreferences.getBoolean("backdropApiStatus", false)) { fetchUpdates(); return; }
            loadCompleteLive.postValue(true);
            return;
        }

        // An unrecognised stage finishes the sync instead of fetching anything.
        loadCompleteLive.postValue(true);
    }

    /**
     * Starts the backdrop pass; its completion reaches the sync through loadNextBackdrop.
     */
    public final void fetchUpdates() {
        RuntimeUtils.launch(
            ViewModelKt.getViewModelScope(this),
            null, null,
            new BackdropMovieLoader(this, null),
            3);
    }

    /**
     * The next stage is requested before the save of list is launched, so the save does not hold
     * up the following fetch. A null list only advances.
     */
    public final void saveStreams(ArrayList list, String type, String nextStage) {
        advanceSyncStage(nextStage);
        if (list != null) {
            RuntimeUtils.launch(
                ViewModelKt.getViewModelScope(this),
                null, null,
                new SaveStreamListCoroutine(this, list, type, null),
                3);
        }
    }

    /**
     * action is one of the category action strings, for example "get_live_categories"; the reply
     * returns through handleApiResult or onRequestFailed with the same action.
     */
    public final void fetchCategories(String action) {
        RuntimeUtils.launch(
            ViewModelKt.getViewModelScope(this),
            null, null,
            new FetchCategoriesCoroutine(this, action, null),
            3);
    }

    public final void fetchStreams(String action) {
        RuntimeUtils.launch(
            ViewModelKt.getViewModelScope(this),
            null, null,
            new FetchStreamsCoroutine(this, action, null),
            3);
    }

    public final void fetchSeries() {
        RuntimeUtils.launch(
            ViewModelKt.getViewModelScope(this),
            null, null,
            new FetchSeriesCoroutine(this, null),
            3);
    }

    /**
     * Dashboard refresh of one type ("live", "movie" or "series"): clears that type's status flags
     * and runs the sync from its stage, so only the cleared steps fetch again. The result reaches
     * the type's update state.
     */
    public final void fetchData(String type) {
        SharedPreferences.Editor editor = AppPreferences.editor;
        if ("live".equals(type)) {
            // With no editor, the flags are not cleared. advanceSyncStage may then find them still
            // set and only post loadCompleteLive.
            if (editor != null) { editor.putBoolean("liveCategoryApiStatus", false); editor.putBoolean("liveDataApiStatus", false); editor.apply(); }
            advanceSyncStage(stageLiveCategories);
        } else if ("movie".equals(type)) {
            if (editor != null) { editor.putBoolean("movieCategoryApiStatus", false); editor.putBoolean("movieDataApiStatus", false); editor.apply(); }
            // Movies restart by calling the category fetch directly, because advanceSyncStage has
            // no branch that checks "movieCategoryApiStatus". A type other than the three shown
            // does nothing.
            fetchCategories("get_vod_categories");
        } else if ("series".equals(type)) {
            if (editor != null) { editor.putBoolean("seriesCategoryApiStatus", false); editor.putBoolean("seriesDataApiStatus", false); editor.apply(); }
            advanceSyncStage(stageSeries);
        }
    }

    /** handleApiResult for this view model (the Kotlin fetch jobs call it on the view model). */
    public final void handleApiResult(ArrayList list, String action) {
        handleApiResult(this, list, action);
    }

    /**
     * Handles a failed request by action. It clears that step's status flag, so a later
     * advanceSyncStage from an earlier stage fetches it again. For stream lists it posts false to
     * the type's update state. It then continues with the next stage, so one failure does not end
     * the sync. Example: a failed get_series_categories resumes at stage "3" with the series data
     * check.
     */
    public final void onRequestFailed(String action) {
        boolean hideLiveTv;
        switch (action.hashCode()) {
            case -1898938855:
                if (action.equals("get_vod_categories")) {
                    SharedPreferences.Editor editor = AppPreferences.editor;
                    if (editor != null) { editor.putBoolean("movieCategoryApiStatus", false); editor.apply(); }
                    // A failed movie category fetch still moves on to the movie data fetch.
                    advanceSyncStage(stageVod);
                }
                break;
            case -1772272919:
                if (action.equals("get_live_streams")) {
                    SharedPreferences.Editor editor = AppPreferences.editor;
                    if (editor != null) { editor.putBoolean("liveDataApiStatus", false); editor.apply(); }
                    liveUpdateState.postValue(false);
                    advanceSyncStage(stageBackdrop);
                }
                break;
            case -1763161029:
                if (action.equals("get_series_categories")) {
                    SharedPreferences.Editor editor = AppPreferences.editor;
                    if (editor != null) { editor.putBoolean("seriesCategoryApiStatus", false); editor.apply(); }
                    advanceSyncStage(stageSeriesData);
                }
                break;
            case -1554065306:
                if (action.equals("get_live_categories")) {
                    SharedPreferences.Editor editor = AppPreferences.editor;
                    if (editor != null) { editor.putBoolean("liveCategoryApiStatus", false); editor.apply(); }
                    // The same live-TV choice as after a successful series reply: hidden goes to
                    // backdrops, otherwise to live data.
                    hideLiveTv = AppPreferences.preferences != null ? AppPreferences.preferences.getBoolean("hideLiveTv", false) : false;
                    if (hideLiveTv) advanceSyncStage(stageBackdrop);
                    else advanceSyncStage(stageLiveData);
                }
                break;
            case -965365226:
                if (action.equals("get_vod_streams")) {
                    SharedPreferences.Editor editor = AppPreferences.editor;
                    if (editor != null) { editor.putBoolean("movieDataApiStatus", false); editor.apply(); }
                    advanceSyncStage(stageSeries);
                    movieUpdateState.postValue(false);
                }
                break;
            case 252681835:
                if (action.equals("get_vod_info")) {
                    // A failed info request skips the item just as a reply without any image does.
                    currentBackdropIndex++;
                    loadNextBackdrop();
                }
                break;
            case 1174839168:
                if (action.equals("get_series")) {
                    SharedPreferences.Editor editor = AppPreferences.editor;
                    if (editor != null) { editor.putBoolean("seriesDataApiStatus", false); editor.apply(); }
                    seriesUpdateState.postValue(false);
                    hideLiveTv = AppPreferences.preferences != null ? AppPreferences.preferences.getBoolean("hideLiveTv", false) : false;
                    if (hideLiveTv) advanceSyncStage(stageBackdrop);
                    else advanceSyncStage(stageLiveCategories);
                }
                break;
        }
    }

    /**
     * Launches the info fetch for one stream id in viewModelScope.
     */
    public final void fetchExtraInfo(String streamId) {
        RuntimeUtils.launch(
            ViewModelKt.getViewModelScope(this),
            null, null,
            new FetchInfoCoroutine(this, streamId, null),
            3);
    }
}
