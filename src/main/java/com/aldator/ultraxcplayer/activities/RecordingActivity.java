/*
 * Shows a list of recordings or downloads in a RecyclerView, chosen by the launching intent's
 * action. initViews sets the title and view-type buttons, then either starts loading at once or
 * waits for onRequestPermissionsResult; both paths end in observeRecordings, which observes the
 * view model's recordingsData and launches a fetch for the current recordingType. showRecordings
 * reads the recordings field and builds a ContentAdapter under a linear or grid layout chosen by
 * the "videodetailviewtype" preference, and setLoading updates the list and empty-state
 * visibility. resetSearch depends on adapter, which stays null until a non-empty list has been
 * shown.
 */
package com.aldator.ultraxcplayer.activities;

import android.content.SharedPreferences;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aldator.ultraxcplayer.R;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.Collection;

import unnamed.ActivityRecordingBinding;
import unnamed.ActivityRecordingBindingInflater;
import unnamed.AppViewModel;
import unnamed.BaseMediaActivity;
import unnamed.BindingClickListener;
import unnamed.BoundObserver;
import kotlin.jvm.internal.Reflection;
import unnamed.ContentAdapter;
import unnamed.EmptyStateBinding;
import unnamed.Extensions;
import unnamed.ImageLoader;
import unnamed.ItemFilter;
import kotlin.Lazy;
import unnamed.RuntimeUtils;
import androidx.activity.result.contract.ActivityResultContracts;
import unnamed.PermissionUtils;
import unnamed.RecordingClickListener;
import unnamed.RecordingLayoutBinding;
import unnamed.RecordingObserver;
import unnamed.ViewModelFactoryProvider;
import unnamed.ViewModelStoreProvider;
import unnamed.RecordingsFetchJob;
import unnamed.Logger2;
import unnamed.PermissionResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import unnamed.SearchTextWatcher;

@AndroidEntryPoint
public final class RecordingActivity extends BaseMediaActivity {
    public static final int DEFAULT_MODE;

    public final ActivityResultLauncher permissionLauncher;
    /**
     * Null until showRecordings builds one for a non-empty list, which is why resetSearch checks
     * it before filtering.
     */
    public ContentAdapter adapter;
    /**
     * Replaced in initViews by the intent action; "Downloads" switches the title, and the value is
     * passed to RecordingsFetchJob.
     */
    public String recordingType = "Recording";
    /**
     * Read by showRecordings, where null and empty both lead to the empty-state path.
     */
    public ArrayList recordings;

    /**
     * Created on first getValue from this activity's view model store and factory; later calls
     * return the same AppViewModel.
     */
    public final ViewModelLazy viewModel;

    static {
        DEFAULT_MODE = 0;
    }

    public RecordingActivity() {
        super(ActivityRecordingBindingInflater.INSTANCE);
        ViewModelFactoryProvider factoryProducer = new ViewModelFactoryProvider(this);
        viewModel = new ViewModelLazy<>(
                Reflection.getOrCreateKotlinClass(AppViewModel.class),
                new ViewModelStoreProvider(this, 0),
                factoryProducer,
                new ViewModelStoreProvider(this, 1)
        );
        // Registered in the constructor because registerForActivityResult must be called before
        // the activity is started; the launcher is later passed to
        // PermissionUtils.handlePermissionResult.
        permissionLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new PermissionResultCallback(this, 7));
    }

    @Override
    public final void initViews() {
        RecordingLayoutBinding contentBinding = ((ActivityRecordingBinding) getBinding()).content;

        String action = getIntent().getAction();
        // A launch with no action falls back to "Recording", so recordingType is never null after
        // this line.
        recordingType = action == null ? "Recording" : action;

        // Only the exact action "Downloads" picks the download title; every other action shows the
        // recording title.
        contentBinding.titleText.setText(getString("Downloads".equals(recordingType) ? R.string.download : R.string.recording));

        // A view keeps only its last click listener, so this handler and the one
        // bindClickListeners puts on backButton replace each other, and whichever runs later wins.
        contentBinding.backButton.setOnClickListener(new RecordingClickListener(this, 0));
        setupViewType();
        Extensions.setGone((LinearLayout) ((ActivityRecordingBinding) getBinding()).loading.container, true);
        // When requestPermissions returns true loading starts here; otherwise it waits for
        // onRequestPermissionsResult.
        if (PermissionUtils.requestPermissions(this)) {
            observeRecordings();
        }
    }

    @Override
    public final void observeViewModel() {
    }

    public final void observeRecordings() {
        // The loading container is shown before the fetch; setLoading hides it again in either of
        // its cases.
        Extensions.setVisible((LinearLayout) ((ActivityRecordingBinding) getBinding()).loading.container, true);
        Lazy viewModel = this.viewModel;

        MutableLiveData recordingsData = ((AppViewModel) viewModel.getValue()).recordingsData;
        RecordingObserver observer = new RecordingObserver(this);
        // The observer is tied to this activity's lifecycle, so values arrive only while it is at
        // least started and the registration ends when it is destroyed.
        recordingsData.observe(this, new BoundObserver(observer, recordingsData));

        AppViewModel appViewModel = (AppViewModel) viewModel.getValue();
        String type = this.recordingType;
        // The fetch runs in the view model's scope, so it outlives configuration changes and is
        // cancelled when the view model is cleared.
        RuntimeUtils.launch(ViewModelKt.getViewModelScope(appViewModel), null, null, new RecordingsFetchJob(appViewModel, type, null), 3);
    }

    public final void setupViewType() {
        RecordingLayoutBinding content = ((ActivityRecordingBinding) getBinding()).content;
        content.searchBar.setVisibility(View.VISIBLE);

        SharedPreferences preferences = Extensions.preferences;
        // A missing preferences object counts as false; showRecordings reads the same key with the
        // same default, so the visible button and the layout agree.
        boolean gridView = preferences != null ? preferences.getBoolean("videodetailviewtype", false) : false;

        ImageView gridViewButton = content.gridViewButton;
        ImageView listViewButton = content.listViewButton;
        if (!gridView) {
            listViewButton.setVisibility(View.VISIBLE);
            gridViewButton.setVisibility(View.GONE);
        } else {
            listViewButton.setVisibility(View.GONE);
            gridViewButton.setVisibility(View.VISIBLE);
        }

        // addTextChangedListener adds rather than replaces, so each call of this method leaves one
        // more watcher on searchInput.
        SearchTextWatcher textWatcher = new SearchTextWatcher(this, 3);
        content.searchInput.addTextChangedListener(textWatcher);
    }

    public final void showRecordings() {
        ActivityRecordingBinding binding2 = (ActivityRecordingBinding) getBinding();
        Collection list = this.recordings;

        // Null and empty lists both take this path, which leaves any earlier adapter attached.
        if (list == null || list.isEmpty()) {
            setLoading(false);

            return;
        } else {
            setLoading(true);

            RecyclerView recyclerView2 = binding2.recyclerView;
            SharedPreferences sharedPreferences = Extensions.preferences;
            boolean value = sharedPreferences != null && sharedPreferences.getBoolean("videodetailviewtype", false);
            if (!value) {
                LinearLayoutManager layoutManager = new LinearLayoutManager(this);
                recyclerView2.setLayoutManager(layoutManager);
            } else {
                DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
                int width2 = displayMetrics.widthPixels;
                float density = displayMetrics.density;
                // Columns are the screen width in dp divided by 180, truncated, plus one: 1080 px
                // at density 3.0 is 360 dp, 360 / 180 = 2, giving 3 columns; 1920 px at density
                // 2.0 is 960 dp, 5.33 truncates to 5, giving 6.
                int spanCount = (int) (width2 / density / 180) + 1;
                GridLayoutManager layoutManager2 = new GridLayoutManager(this, spanCount);
                recyclerView2.setLayoutManager(layoutManager2);
            }

            Logger2.configure(recyclerView2);

            ArrayList recordings2 = this.recordings;
            // A new adapter is built on each call and kept in adapter so resetSearch can filter
            // it; the recordings list is passed by reference.
            ContentAdapter adapter2 = new ContentAdapter(
                    this,
                    recordings2,
                    "video"
            );
            this.adapter = adapter2;
            recyclerView2.setAdapter(adapter2);
        }
    }

    /**
     * The flag means there is content: it goes to setVisible for recyclerView and to setGone for
     * the empty layout, the loading container is hidden in both cases, and false also loads the
     * empty-state image.
     */
    public final void setLoading(boolean z) {
        ActivityRecordingBinding _binding = (ActivityRecordingBinding) getBinding();
        Extensions.setGone((LinearLayout) _binding.loading.container, true);
        Extensions.setVisible(_binding.recyclerView, z);
        EmptyStateBinding emptyState = _binding.emptyState;
        Extensions.setGone((LinearLayout) emptyState.emptyLayout, z);
        if (!z) {
            ImageLoader.load(emptyState.emptyImage, this);
        }
    }

    /**
     * Restores the title row, hides categories, filters with an empty query and clears the text,
     * which also fires the watchers added in setupViewType.
     */
    public final void resetSearch() {
        RecordingLayoutBinding contentBinding = ((ActivityRecordingBinding) getBinding()).content;

        contentBinding.titleLayout.setVisibility(View.VISIBLE);
        contentBinding.categoriesLayout.setVisibility(View.GONE);

        ContentAdapter adapter2 = adapter;
        if (adapter2 != null) {
            new ItemFilter(adapter2, 0).filter("");
        }

        contentBinding.searchInput.setText("");
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Loading starts only when handlePermissionResult returns true; the launcher registered in
        // the constructor is handed to it as well.
        boolean result = PermissionUtils.handlePermissionResult(requestCode, permissions, grantResults, this, this.permissionLauncher);

        if (result) {
            observeRecordings();
        }
    }

    @Override
    public final void bindClickListeners() {
        RecordingLayoutBinding contentBinding = ((ActivityRecordingBinding) getBinding()).content;

        // Each RecordingClickListener receives this activity and its own index; the sort button
        // instead gets a BindingClickListener over the content binding.
        contentBinding.gridViewButton.setOnClickListener(new RecordingClickListener(this, 1));

        ImageView imageView = contentBinding.listViewButton;
        imageView.setOnClickListener(new RecordingClickListener(this, 2));

        ImageView imageView2 = contentBinding.backButton;
        imageView2.setOnClickListener(new RecordingClickListener(this, 3));

        ImageView imageView3 = contentBinding.filterButton;
        imageView3.setOnClickListener(new RecordingClickListener(this, 4));

        ImageView imageView4 = contentBinding.menuButton;
        imageView4.setOnClickListener(new RecordingClickListener(this, 5));

        ImageView imageView5 = contentBinding.sortButton;
        imageView5.setOnClickListener(new BindingClickListener(contentBinding, 1));

        ImageView imageView6 = contentBinding.refreshButton;
        imageView6.setOnClickListener(new RecordingClickListener(this, 6));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume, passing the banner container and layout from the adBanner include.
        showBannerAd((RelativeLayout) ((ActivityRecordingBinding) getBinding()).adBanner.bannerContainer,
                (RelativeLayout) ((ActivityRecordingBinding) getBinding()).adBanner.bannerLayout);
    }
}
