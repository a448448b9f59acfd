/*
 * Shows a progress screen while the TV guide is loaded. The ContentViewModel is created lazily on
 * first access, and the observers and the load step use that same instance. initialize sets the
 * texts and banner ads and subscribes to category results and progress. It then swaps the content
 * view for the loading view and starts the load coroutine in the view model's scope, so the load
 * is cancelled when the view model is cleared.
 */
package com.aldator.ultraxcplayer.activities;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;

import com.aldator.ultraxcplayer.R;

import dagger.hilt.android.AndroidEntryPoint;

import kotlin.jvm.internal.Reflection;
import unnamed.RuntimeUtils;
import unnamed.EpgBaseActivity;
import unnamed.EpgInit;
import unnamed.EpgStateCallback;
import unnamed.ViewModelFactoryProvider;
import unnamed.ViewModelOwnerProvider;
import unnamed.ImportBinding;
import unnamed.ContentViewModel;
import unnamed.LiveDataObserver;
import unnamed.LoadEpgCoroutine;

@AndroidEntryPoint
public final class ImportEPGActivity extends EpgBaseActivity {

    public static final int STABILITY;
    public final ViewModelLazy viewModel;

    static {
        STABILITY = 0;
    }

    public ImportEPGActivity() {
        super();
        EpgInit inflater = EpgInit.INSTANCE;
        ViewModelFactoryProvider factory = new ViewModelFactoryProvider(this);
        // ViewModelLazy builds the ContentViewModel on the first getValue call and returns the
        // same instance on later calls. The first provider supplies the store, the factory does
        // the creation, and the second provider supplies the creation extras.
        viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(ContentViewModel.class), new ViewModelOwnerProvider(this, 0),
            factory, new ViewModelOwnerProvider(this, 1));
    }

    @Override
    public final void setupViews() {
    }

    @Override
    public final void observeViewModel() {
        ContentViewModel model = (ContentViewModel) viewModel.getValue();
        // Both observations are bound to this activity's lifecycle, so their callbacks stop once
        // the activity is destroyed.
        model.categoryResultLive.observe(this, new LiveDataObserver(new EpgStateCallback(this, 0), 6));
        ContentViewModel model2 = (ContentViewModel) viewModel.getValue();
        model2.progressLive.observe(this, new LiveDataObserver(new EpgStateCallback(this, 1), 6));
    }

    @Override
    public final void initialize() {
        ImportBinding binding = (ImportBinding) getBinding();
        binding.titleText.setText(getResources().getString(R.string.downloading_tv_guide));
        loadBannerAds((RelativeLayout) ((ImportBinding) getBinding()).buttons.firstButton,
            (RelativeLayout) ((ImportBinding) getBinding()).buttons.secondButton);

        ((ImportBinding) getBinding()).messageText.setText(getString(R.string.updating));

        ((ImportBinding) getBinding()).titleText.setText(
            getString(R.string.now_update) + " " + getString(R.string.epg) + ". " + "\n"
                + getString(R.string.please_wait));

        observeViewModel();

        binding.contentView.setVisibility(View.GONE);
        binding.loadingView.setVisibility(View.VISIBLE);

        ContentViewModel model = (ContentViewModel) viewModel.getValue();
        RuntimeUtils.launch(ViewModelKt.getViewModelScope(model), null, null,
            new LoadEpgCoroutine(model, null), 3);
    }
}
