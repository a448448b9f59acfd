/*
 * Lists external players in a single-column RecyclerView. initViews sets up the toolbar, hides the
 * empty state and list, shows the loading container and launches LoadExternalPlayersJob with the
 * package manager in the view model's scope. observeViewModel watches playersData and loadingData
 * through two ExternalPlayerListCallback instances. setProperty, from StringPairSink, opens a
 * confirm dialog whose action carries both strings, and setLoadingState updates the panels once
 * data is in.
 */
package com.aldator.ultraxcplayer.activities;

import android.content.pm.PackageManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.aldator.ultraxcplayer.R;

import dagger.hilt.android.AndroidEntryPoint;

import unnamed.ActionClickListener;
import unnamed.AddPlayerAction;
import unnamed.BaseExternalPlayerActivity;
import kotlin.jvm.internal.Reflection;
import unnamed.CommonUtils;
import unnamed.Extensions;
import unnamed.ExternalPlayerBinding;
import unnamed.ExternalPlayerCompanion;
import unnamed.ExternalPlayerListCallback;
import unnamed.ExternalPlayerViewModel;
import unnamed.ViewModelFactoryProvider;
import unnamed.ViewModelStoreProvider;
import unnamed.IncludeAppBarBinding;
import kotlin.Lazy;
import unnamed.RuntimeUtils;
import unnamed.LiveDataObserver;
import unnamed.LoadExternalPlayersJob;
import unnamed.StringPairSink;

@AndroidEntryPoint
public final class ShowExternalPlayerListActivity extends BaseExternalPlayerActivity implements StringPairSink {
    public static final int DEFAULT_MODE;

    public final ViewModelLazy viewModel;

    static {
        DEFAULT_MODE = 0;
    }

    public ShowExternalPlayerListActivity() {
        super(ExternalPlayerCompanion.INFLATER);
        ViewModelFactoryProvider factory = new ViewModelFactoryProvider(this);
        viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(ExternalPlayerViewModel.class),
                new ViewModelStoreProvider(this, 0), factory, new ViewModelStoreProvider(this, 1));
    }

    @Override
    public final void setProperty(String string, String message) {
        // The dialog has an empty title and the are_you_sure_you_want_add_player message; both
        // strings travel inside the AddPlayerAction passed as its action.
        CommonUtils.showConfirmDialog(this, "", getString(R.string.are_you_sure_you_want_add_player),
                new AddPlayerAction(this, string, message, 14), null, null, 112);
    }

    @Override
    public final void bindClickListeners() {
    }

    @Override
    public final void observeViewModel() {
        Lazy lazyViewModel = this.viewModel;
        // Both observers follow this activity's lifecycle; callback index 0 is attached to
        // playersData and index 1 to loadingData.
        LiveData playersData = ((ExternalPlayerViewModel) lazyViewModel.getValue()).playersData;
        ExternalPlayerListCallback playersCallback = new ExternalPlayerListCallback(this, 0);
        playersData.observe(this, new LiveDataObserver(playersCallback, 16));
        LiveData loadingData = ((ExternalPlayerViewModel) lazyViewModel.getValue()).loadingData;
        ExternalPlayerListCallback loadingCallback = new ExternalPlayerListCallback(this, 1);
        loadingData.observe(this, new LiveDataObserver(loadingCallback, 16));
    }

    @Override
    public final void initViews() {
        ExternalPlayerBinding binding = (ExternalPlayerBinding) getBinding();
        IncludeAppBarBinding toolbar = binding.toolbar;
        ((TextView) toolbar.titleView).setText(getString(R.string.external_player));
        ActionClickListener backListener = new ActionClickListener(this, 24);
        ((ImageView) toolbar.backButton).setOnClickListener(backListener);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        // The empty state and the list start hidden with the loading container visible, so only
        // the loading container shows until setLoadingState runs.
        binding.recyclerView.setLayoutManager(manager);
        ((LinearLayout) ((ExternalPlayerBinding) getBinding()).emptyState.emptyLayout).setVisibility(View.GONE);
        ((ExternalPlayerBinding) getBinding()).recyclerView.setVisibility(View.GONE);
        ((RelativeLayout) ((ExternalPlayerBinding) getBinding()).loading.container).setVisibility(View.VISIBLE);
        ExternalPlayerViewModel playerViewModel = (ExternalPlayerViewModel) this.viewModel.getValue();
        PackageManager packageManager = getPackageManager();
        // The job runs in viewModelScope, so it is cancelled when the view model is cleared rather
        // than when the activity is recreated.
        RuntimeUtils.launch(ViewModelKt.getViewModelScope(playerViewModel), null, null,
                new LoadExternalPlayersJob(playerViewModel, packageManager, null), 3);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume, passing the banner container and layout from the adBanner include.
        showBannerAd((RelativeLayout) ((ExternalPlayerBinding) getBinding()).adBanner.bannerContainer,
                (RelativeLayout) ((ExternalPlayerBinding) getBinding()).adBanner.bannerLayout);
    }

    public final void setLoadingState(boolean loading) {
        // The loading container is hidden in both cases; the flag goes to setGone for the empty
        // layout and setVisible for the list, so true and false choose between those two.
        Extensions.setGone((RelativeLayout) ((ExternalPlayerBinding) getBinding()).loading.container, true);
        Extensions.setGone((LinearLayout) ((ExternalPlayerBinding) getBinding()).emptyState.emptyLayout, loading);
        Extensions.setVisible(((ExternalPlayerBinding) getBinding()).recyclerView, loading);
    }
}
