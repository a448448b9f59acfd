/*
 * Runs the content import screen on top of ContentViewModel. setupObservers links five LiveData
 * streams to ImportStatusHandler modes 0 to 4; among them are load completion, the current stage
 * and the sync status. On first launch initViews starts LoadAllDataCoroutine. On later launches it
 * resumes at the first stage whose stored status flag is still false, in this order: movie
 * categories, movie streams, series categories, series data, live categories, live streams. The
 * live stages are skipped when live content is disabled, and when every stage is done it posts
 * true to loadCompleteLive at once.
 */
package com.aldator.ultraxcplayer.activities;

import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;

import com.aldator.ultraxcplayer.R;

import dagger.hilt.android.AndroidEntryPoint;

import unnamed.ActivityUtil;
import unnamed.AppPreferences;
import unnamed.AppUtils;
import unnamed.ImportBaseActivity;
import unnamed.ImportBinding;
import unnamed.ImportBindingInflater;
import unnamed.ImportStatusHandler;
import unnamed.ViewModelFactoryProvider;
import unnamed.ViewModelOwnerProvider;
import unnamed.KotlinUtils;
import unnamed.LiveDataObserver;
import unnamed.LoadAllDataCoroutine;
import kotlin.jvm.internal.Reflection;
import unnamed.ContentViewModel;
import unnamed.ViewUtils;

@AndroidEntryPoint
public final class ImportActivity extends ImportBaseActivity {

    public static final int STABLE;

    /**
     * Created lazily on the first getValue(), with this activity as the ViewModel owner;
     * getImportViewModel returns that same instance on every later call.
     */
    public final ViewModelLazy importViewModel;

    public final String stageKey0;
    public final String stageKey1;
    public final String stageKey2;
    public final String stageKey3;
    public final String stageKey4;
    public final String stageKey5;
    public final String stageKey6;

    static {
        STABLE = 0;
    }

    @Override
    public final void setupViews() {
    }

    public final ContentViewModel getImportViewModel() {
        return (ContentViewModel) importViewModel.getValue();
    }

    @Override
    public final void setupObservers() {
        // Each observer is bound to this activity's lifecycle, so it is removed when the activity
        // is destroyed.
        LiveData liveData = this.getImportViewModel().loadCompleteLive;
        ImportStatusHandler loadCompleteHandler = new ImportStatusHandler(this, 0);
        liveData.observe(this, new LiveDataObserver(loadCompleteHandler, 5));
        liveData = this.getImportViewModel().selectedTypeLive;
        ImportStatusHandler selectedTypeHandler = new ImportStatusHandler(this, 1);
        liveData.observe(this, new LiveDataObserver(selectedTypeHandler, 5));
        liveData = this.getImportViewModel().categoryListLive;
        ImportStatusHandler categoryListHandler = new ImportStatusHandler(this, 2);
        liveData.observe(this, new LiveDataObserver(categoryListHandler, 5));
        liveData = this.getImportViewModel().syncStatusLive;
        ImportStatusHandler syncStatusHandler = new ImportStatusHandler(this, 3);
        liveData.observe(this, new LiveDataObserver(syncStatusHandler, 5));
        liveData = this.getImportViewModel().detailLive;
        ImportStatusHandler detailHandler = new ImportStatusHandler(this, 4);
        liveData.observe(this, new LiveDataObserver(detailHandler, 5));
    }

    @Override
    public final void initViews() {
        ImportBinding ui = (ImportBinding) this.getBinding();
        ui.progressView.setVisibility(View.GONE);
        // With live content disabled, the live section is hidden and the message changes to the
        // movie-and-series text.
        boolean isLiveDisabled = AppPreferences.isLiveDisabled();
        ViewUtils.setGone(ui.liveSection, isLiveDisabled);
        if (AppPreferences.isLiveDisabled()) {
            String messageText = this.getString(R.string.Import_message_for_movie_series);
            ui.messageText.setText(messageText);
        }

        ContentViewModel vm;

        // When isFirstLaunch is true, the coroutine loads everything in the view model's scope;
        // the stage chain below runs only otherwise.
        if (KotlinUtils.isFirstLaunch()) {
            vm = this.getImportViewModel();
            KotlinUtils.launch(ViewModelKt.getViewModelScope(vm), null, null, new LoadAllDataCoroutine(vm, null), 3);
        } else {
            vm = this.getImportViewModel();
            // Both counters are reset here; then exactly one stage below raises
            // pendingRequestCount to 1, or the last branch leaves it at 0.
            vm.currentBackdropIndex = 0;
            vm.pendingRequestCount = 0;
            // Only the first unfinished stage starts here. For example, with both movie flags true
            // and "seriesCategoryApiStatus" false, the chain posts stageSeries and calls
            // fetchCategories("get_series_categories").
            boolean movieCategoriesLoaded = AppPreferences.getBoolean("movieCategoryApiStatus", false);
            MutableLiveData selectedTypeLive = vm.selectedTypeLive;
            if (!movieCategoriesLoaded) {
                // The current date is stored only when movie categories are still missing, which
                // is the start of the chain; apply() is skipped if the shared editor is null.
                AppPreferences.putString("date", ViewUtils.getCurrentDate());

                SharedPreferences.Editor editor = AppPreferences.editor;
                if (editor != null) {
                    editor.apply();
                }

                vm.pendingRequestCount++;
                // postValue hands the value to the main thread, so observers see the new stage
                // only after initViews has returned.
                selectedTypeLive.postValue(vm.stageInit);
                vm.fetchCategories("get_vod_categories");
            } else if (!AppPreferences.getBoolean("movieDataApiStatus", false)) {
                vm.pendingRequestCount++;
                selectedTypeLive.postValue(vm.stageVod);
                vm.fetchStreams("get_vod_streams");
            } else if (!AppPreferences.getBoolean("seriesCategoryApiStatus", false)) {
                vm.pendingRequestCount++;
                selectedTypeLive.postValue(vm.stageSeries);
                vm.fetchCategories("get_series_categories");
            } else if (!AppPreferences.getBoolean("seriesDataApiStatus", false)) {
                vm.pendingRequestCount++;
                selectedTypeLive.postValue(vm.stageSeriesData);
                vm.fetchSeries();
            } else if (!AppPreferences.isLiveDisabled() && !AppPreferences.getBoolean("liveCategoryApiStatus", false)) {
                vm.pendingRequestCount++;
                selectedTypeLive.postValue(vm.stageLiveCategories);
                vm.fetchCategories("get_live_categories");
            } else if (!AppPreferences.isLiveDisabled() && !AppPreferences.getBoolean("liveDataApiStatus", false)) {
                vm.pendingRequestCount++;
                selectedTypeLive.postValue(vm.stageLiveData);
                vm.fetchStreams("get_live_streams");
            } else {
                // Everything is already loaded, so no request is pending and completion is
                // signalled straight away.
                vm.pendingRequestCount = 0;
                vm.loadCompleteLive.postValue(Boolean.TRUE);
            }
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        KotlinUtils.checkNotNullParameter(newConfig, "newConfig");
        super.onConfigurationChanged(newConfig);
        // The orientation read from the current resources, not the one in newConfig, decides the
        // fullscreen setup.
        AppUtils.setFullscreen(this.getResources().getConfiguration().orientation, this);
    }

    @Override
    public final void onPause() {
        super.onPause();
        SharedPreferences prefs = AppPreferences.preferences;
        String localeLang = prefs != null ? prefs.getString("language", "en") : null;
        String lang;
        if (localeLang != null) {
            lang = localeLang;
        } else {
            lang = "en";
        }

        // The check is case-sensitive, so any stored value other than exactly "en", "EN" included,
        // reapplies the locale; missing preferences count as "en".
        boolean isEnglish = lang.equals("en");
        if (!isEnglish) {
            ActivityUtil.applyLocale(this);
        }

    }

    public ImportActivity() {
        super(ImportBindingInflater.INSTANCE);
        this.stageKey0 = "0";
        this.stageKey1 = "1";
        this.stageKey2 = "2";
        this.stageKey3 = "3";
        this.stageKey4 = "4";
        this.stageKey5 = "5";
        this.stageKey6 = "6";

        // Same lazy ViewModel pattern as the other activities: nothing is created until
        // getImportViewModel is first called.
        this.importViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ContentViewModel.class), new ViewModelOwnerProvider(this, 0), new ViewModelFactoryProvider(this), new ViewModelOwnerProvider(this, 1));
    }
}
