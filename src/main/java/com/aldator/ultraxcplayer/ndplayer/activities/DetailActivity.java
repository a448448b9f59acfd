/*
 * Shows the videos or audio files of one folder, chosen by a FolderModel passed in the launching
 * intent under the key model. initViews reads the folder's type, name and id. Each onResume then
 * calls loadVideos, which starts LoadVideosFunction on the AppViewModel's scope, and setupAdapters
 * observes that model's videoLiveData. onClick handles the toolbar: back, switching between grid
 * and list mode, opening and closing the search bar, and the sort dialog. Grid or list mode and
 * the sort choice are stored in shared preferences under videodetailviewtype and videodetailsort,
 * so they persist across launches.
 */
package com.aldator.ultraxcplayer.ndplayer.activities;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;

import com.aldator.ultraxcplayer.R;
import com.aldator.ultraxcplayer.ndplayer.models.FolderModel;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

import unnamed.AppViewModel;
import unnamed.BaseContentActivity;
import unnamed.ContentAdapter;
import unnamed.DetailActivityBinding;
import unnamed.DetailBindingInflater;
import unnamed.DispatchFunction;
import unnamed.DispatchWrapper;
import unnamed.EmptyStateBinding;
import unnamed.FunctionObserver;
import unnamed.ItemFilter;
import unnamed.LoadVideosFunction;
import unnamed.RecordingLayoutBinding;
import unnamed.RuntimeUtils;
import unnamed.SearchTextWatcher;
import unnamed.SortDialogHelper;
import unnamed.ViewModelFactoryProvider;
import unnamed.ViewModelStoreProvider;
import unnamed.ViewUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

@AndroidEntryPoint
public final class DetailActivity

    extends BaseContentActivity implements View.OnClickListener {

    /**
     * The lazy resolves the AppViewModel on the first getValue and returns that same instance on
     * later calls.
     */
    public final ViewModelLazy viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(AppViewModel.class), new ViewModelStoreProvider(this, 0), new ViewModelFactoryProvider(this), new ViewModelStoreProvider(this, 1));
    public ArrayList videoList;
    public ContentAdapter adapter;
    /**
     * Defaults used when the intent has no model extra: an empty folder id and the video type.
     */
    public String folderId = "";
    public String mediaType = "type_video";
    public int sortOption = 0;

    public DetailActivity() {
        super(DetailBindingInflater.INSTANCE);
    }

    @Override
    public final void setupObservers() {
        // Wires every toolbar icon to this activity's onClick, which tells them apart by view id.
        RecordingLayoutBinding contentBinding = ((DetailActivityBinding) getBinding()).content;
        contentBinding.ivListView.setOnClickListener(this);
        contentBinding.ivGridView.setOnClickListener(this);
        contentBinding.ivBack.setOnClickListener(this);
        contentBinding.ivSearchCancel.setOnClickListener(this);
        contentBinding.ivSearch.setOnClickListener(this);
        contentBinding.ivSort.setOnClickListener(this);
    }

    @Override
    public final void setupAdapters() {
        ((AppViewModel) this.viewModel.getValue()).videoLiveData.observe(this, new FunctionObserver(new DispatchFunction(this, 3), 1));
    }

    @Override
    public final void initViews() {
        // When the extra is missing, the fields keep their defaults and the title is left as laid
        // out.
        FolderModel parcelableExtra = getIntent().getParcelableExtra("model");
        if (parcelableExtra != null) {
            mediaType = parcelableExtra.getType();
            ((DetailActivityBinding) getBinding()).content.tvTitle.setText(parcelableExtra.getFolderName());
            folderId = parcelableExtra.getFolderId();
        }

        setupViewToggle();
        loadBannerAds(((DetailActivityBinding) getBinding()).adContainer, null);
    }

    @Override
    public void onClick(@NotNull View v) {
        Intrinsics.checkNotNullParameter(v, "view");
        DetailActivityBinding binding = (DetailActivityBinding) getBinding();
        int id = v.getId();
        RecordingLayoutBinding contentBinding = binding.content;
        RelativeLayout rlTitle = contentBinding.titleLayout;
        RelativeLayout rlSearchBar = contentBinding.searchLayout;
        switch (id) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.ivGridView: {
                // The grid and list clicks differ only in the stored flag: true for the grid icon,
                // false for the list icon. The layout toggle and the reload that follow then read
                // it back.
                SharedPreferences.Editor editor = ViewUtils.editor;
                if (editor != null) {
                    editor.putBoolean("videodetailviewtype", true);
                }
                SharedPreferences.Editor applyEditor = ViewUtils.editor;
                if (applyEditor != null) {
                    applyEditor.apply();
                }
                setupViewToggle();
                loadVideos();
                break;
            }
            case R.id.ivListView: {
                SharedPreferences.Editor editor = ViewUtils.editor;
                if (editor != null) {
                    editor.putBoolean("videodetailviewtype", false);
                }
                SharedPreferences.Editor applyEditor = ViewUtils.editor;
                if (applyEditor != null) {
                    applyEditor.apply();
                }
                setupViewToggle();
                loadVideos();
                break;
            }
            case R.id.ivSearch:
                ViewUtils.hide(rlTitle, true);
                ViewUtils.show(rlSearchBar, true);
                break;
            case R.id.ivSearchCancel:
                ViewUtils.show(rlTitle, true);
                ViewUtils.hide(rlSearchBar, true);
                ContentAdapter adapter = this.adapter;
                // Runs the adapter's filter with an empty query before the search text is emptied;
                // with no adapter, only the text is reset.
                if (adapter != null) new ItemFilter(adapter, 0).filter("");

                contentBinding.etSearch.setText("");
                break;
            case R.id.ivSort: {
                SharedPreferences preferences = ViewUtils.preferences;
                // Without preferences, the dialog gets 0 as the current sort.
                int currentSort = preferences != null ? preferences.getInt("videodetailsort", 0) : 0;
                SortDialogHelper.showSortDialog(this, currentSort, new DispatchWrapper(this, 16));
                break;
            }
        }
    }

    @Override
    public final void onResume() {
        // Reloads on every resume, not only on the first start.
        super.onResume();
        loadVideos();
    }

    /**
     * hasFiles true shows the content view and hides the empty state; false reverses both and sets
     * the sorrygif image.
     */
    public final void showEmptyView(boolean hasFiles) {
        DetailActivityBinding binding = (DetailActivityBinding) getBinding();
        ViewUtils.show(binding.contentView, hasFiles);
        EmptyStateBinding emptyBinding = binding.emptyState;
        // The empty state shows only when the folder has no files.
        ViewUtils.setHidden(emptyBinding.layout, hasFiles);
        if (!hasFiles) {
            emptyBinding.imageView.setImageResource(R.drawable.sorrygif);
        }
    }

    public final void setupViewToggle() {
        RecordingLayoutBinding binding = ((DetailActivityBinding) getBinding()).content;
        ViewUtils.show(binding.optionsLayout, true);
        SharedPreferences preferences = ViewUtils.preferences;
        // Missing preferences count as list mode. The icon left visible is the mode to switch to:
        // in list mode the grid icon shows, and in grid mode the list icon shows.
        boolean gridView = preferences != null ? preferences.getBoolean("videodetailviewtype", false) : false;
        if (!gridView) {
            ViewUtils.show(binding.ivGridView, true);
            ViewUtils.hide(binding.ivListView, true);
        } else {
            ViewUtils.hide(binding.ivGridView, true);
            ViewUtils.show(binding.ivListView, true);
        }
        // Each call adds one more SearchTextWatcher to etSearch, and this method runs from
        // initViews and from both mode clicks.
        binding.etSearch.addTextChangedListener(new SearchTextWatcher(this, 1));
    }

    public final void loadVideos() {
        // The loading indicator goes up and the empty state goes down before the load starts.
        ViewUtils.show(((DetailActivityBinding) getBinding()).loadingState.container, true);
        ViewUtils.hide(((DetailActivityBinding) getBinding()).emptyState.layout, true);
        AppViewModel model = (AppViewModel) this.viewModel.getValue();
        // The type and folder id are read when the load is launched, so the load uses the values
        // current at that moment.
        String mediaType = this.mediaType;
        String folderId = this.folderId;
        RuntimeUtils.launch(ViewModelKt.getViewModelScope(model), null, null, new LoadVideosFunction(model, mediaType, folderId, null), 3);
    }
}
