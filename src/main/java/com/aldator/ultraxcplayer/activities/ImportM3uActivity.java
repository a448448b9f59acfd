/*
 * Loads an M3U playlist and reports the outcome. Observers on the error and selected-type streams
 * are registered first. initialize then shows the list view, hides the loading view and starts the
 * load coroutine in the view model's scope. It also calls the repository's loadPlaylist directly
 * with a progress listener. If that direct call fails, a message is shown through the view model's
 * toast helper and false is posted to the error stream, which reaches the error observer.
 */
package com.aldator.ultraxcplayer.activities;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;

import com.aldator.ultraxcplayer.R;

import dagger.hilt.android.AndroidEntryPoint;

import java.net.ProtocolException;

import kotlin.jvm.internal.Reflection;
import unnamed.RuntimeUtils;
import unnamed.ImportBinding;
import unnamed.ContentViewModel;
import unnamed.IptvRepository;
import unnamed.LiveDataObserver;
import unnamed.LoadM3uCoroutine;
import unnamed.M3uBaseActivity;
import unnamed.BaseHiltActivity;
import unnamed.M3uInit;
import unnamed.M3uStateCallback;
import unnamed.ViewModelFactoryProvider;
import unnamed.ViewModelOwnerProvider;
import unnamed.ProgressListener;
import unnamed.ToastHelper;
import unnamed.ToastMaker;
import unnamed.AppConfig;

@AndroidEntryPoint
public final class ImportM3uActivity extends BaseHiltActivity {

    public static final int STABILITY;
    public final ViewModelLazy viewModel;

    static {
        STABILITY = 0;
    }

    public ImportM3uActivity() {
        super();
        M3uInit inflater = M3uInit.INSTANCE;
        ViewModelFactoryProvider factory = new ViewModelFactoryProvider(this);
        // The view model is created on the first getValue call and reused afterwards; the two
        // providers supply its store and its creation extras.
        viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(ContentViewModel.class), new ViewModelOwnerProvider(this, 0),
            factory, new ViewModelOwnerProvider(this, 1));
    }

    @Override
    public final void setupViews() {
    }

    @Override
    public final void observeViewModel() {
        final ContentViewModel model = (ContentViewModel) this.viewModel.getValue();
        model.errorLive.observe(this, new LiveDataObserver(new M3uStateCallback(this, 0), 7));

        final ContentViewModel model2 = (ContentViewModel) this.viewModel.getValue();
        model2.selectedTypeLive.observe(this, new LiveDataObserver(new M3uStateCallback(this, 1), 7));
    }

    @Override
    public final void initialize() {
        ImportBinding binding = (ImportBinding) getBinding();
        configureButtons((RelativeLayout) binding.buttons.firstButton, (RelativeLayout) binding.buttons.secondButton);

        getIntent().getAction();
        binding.listView.setVisibility(View.VISIBLE);
        binding.loadingView.setVisibility(View.GONE);

        final ContentViewModel model = (ContentViewModel) this.viewModel.getValue();
        // The observers are registered by the base's onCreate (observeViewModel) before this runs.
        RuntimeUtils.launch(ViewModelKt.getViewModelScope(model), null, null, new LoadM3uCoroutine(model, null), 3);

        binding.statusText.setText(getString(R.string.downloading_file));

        final ContentViewModel model2 = (ContentViewModel) this.viewModel.getValue();
        final MutableLiveData<Boolean> errorLive = model2.errorLive;
        final ToastMaker toastMaker = model2.toastMaker;
        // loadPlaylist runs here in initialize, outside the coroutine, so these catch clauses
        // handle its exceptions. OutOfMemoryError is an Error, not an Exception, so it needs its
        // own clause. ProtocolException must come before the general Exception clause, which would
        // otherwise absorb it.
        try {
            // Keeps the ProtocolException handler reachable for the compiler.
            if (false) {
                throw (ProtocolException) null;
            }
            ((IptvRepository) model2.apiRepository).loadPlaylist(new ProgressListener(model2, 0));
        } catch (final OutOfMemoryError e) {
            e.printStackTrace();
            int currentStyle = AppConfig.flags;
            ToastHelper.makeToast(toastMaker.context, 2000, 1, "Low Memory").show();
            // postValue hands the value over to the main thread, so each failure branch reports
            // the same way whichever thread it runs on.
            errorLive.postValue(false);
        } catch (final ProtocolException e) {
            e.printStackTrace();
            toastMaker.showMessage(R.string.something_went_wrong);
            errorLive.postValue(false);
        } catch (final Exception e) {
            e.printStackTrace();
            toastMaker.showMessage(R.string.unable_load_file);
            errorLive.postValue(false);
        }
    }
}
