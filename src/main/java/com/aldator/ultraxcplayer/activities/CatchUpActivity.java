/*
 * Shows catch-up listings for one stream. setupView takes "stream_id" from the Intent extras: an
 * empty id dispatches a back press, otherwise LoadListingsJob is launched and the list gets a
 * vertical layout. The listings and listingsVisible LiveData are routed to CatchUpListingsObserver
 * with indexes 0 and 1. filterByDate reads epgListings, keeps the entries whose start has the
 * chosen date as a prefix, and shows them in a new EpisodeAdapter built with the injected
 * popUpHelper.
 */
package com.aldator.ultraxcplayer.activities;

import android.os.BaseBundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.aldator.ultraxcplayer.models.EpgListing;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.Iterator;

import javax.inject.Inject;

import unnamed.BaseContentActivity;
import unnamed.CatchUpBinding;
import unnamed.CatchUpClickListener;
import unnamed.CatchUpLayout;
import unnamed.CatchUpListingsObserver;
import unnamed.CatchUpViewModel;
import unnamed.CatchUpViewModelFactory;
import unnamed.CatchUpViewModelProducer;
import unnamed.ChildCounterHolder;
import unnamed.DateUtils;
import unnamed.EpisodeAdapter;
import unnamed.LiveDataObserver;
import unnamed.LoadListingsJob;
import unnamed.RuntimeUtils;
import unnamed.SearchBinding;
import unnamed.StreamActions;
import unnamed.StringUtils;
import kotlin.Lazy;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.internal.Intrinsics;
import unnamed.GeneratedInjectorDispatcher;

@AndroidEntryPoint
public final class CatchUpActivity extends BaseContentActivity {
    public static final int $stable;

    public final ViewModelLazy viewModel$delegate;

    /**
     * Filled by CatchUpActivity_MembersInjector once a context is available. filterByDate throws
     * if it is still unset.
     */
    @Inject public StreamActions popUpHelper;
    /**
     * Replaced by a new adapter on every filterByDate call that finds matches.
     */
    public EpisodeAdapter listingsAdapter;
    /**
     * An empty value means no stream, and setupView then leaves the screen.
     */
    public String streamId = "";
    /**
     * Null until the first filterByDate call, which stores the date before filtering.
     */
    public String selectedDate;
    public final ArrayList<EpgListing> pendingListings = new ArrayList<>();
    /**
     * The source list that filterByDate reads. It is never modified there, so repeated filters
     * with different dates each start from the full list.
     */
    public ArrayList<EpgListing> epgListings = new ArrayList<>();

    static {
        $stable = 0;
    }

    public CatchUpActivity() {
        super(CatchUpLayout.INSTANCE);
        // Registered in the constructor so field injection runs as soon as the context is
        // available, before setupView or filterByDate can use popUpHelper.
        addOnContextAvailableListener(new GeneratedInjectorDispatcher(6, this));

        CatchUpViewModelFactory factory = new CatchUpViewModelFactory(this);

        // The view model is created on the first getValue and shared by observeViewModel and
        // setupView.
        viewModel$delegate = new ViewModelLazy<>(JvmClassMappingKt.getKotlinClass(CatchUpViewModel.class),
                new CatchUpViewModelProducer(this, 0),
                factory,
                new CatchUpViewModelProducer(this, 1));
    }

    @Override
    public final void bindViews() {
    }

    @Override
    public final void observeViewModel() {
        // Both observers below go through the same lazy delegate, so they watch one view model
        // instance.
        Lazy lazyViewModel = this.viewModel$delegate;
        CatchUpViewModel viewModel = (CatchUpViewModel) lazyViewModel.getValue();
        LiveData liveData = viewModel.listings;
        CatchUpListingsObserver updateAdapter = new CatchUpListingsObserver(this, 0);
        // Both streams use LiveDataObserver tag 4, with CatchUpListingsObserver index 0 for the
        // listings and 1 for visibility.
        liveData.observe(this, new LiveDataObserver(updateAdapter, 4));

        liveData = ((CatchUpViewModel) lazyViewModel.getValue()).listingsVisible;
        CatchUpListingsObserver toggleListingsView = new CatchUpListingsObserver(this, 1);
        liveData.observe(this, new LiveDataObserver(toggleListingsView, 4));
    }

    @Override
    public final void setupView() {
        SearchBinding searchBinding = ((CatchUpBinding) this.getBinding()).searchBar;
        DateUtils.setVisible(searchBinding.tvTitle, true);
        DateUtils.setVisible(searchBinding.ivSearch, true);
        DateUtils.setVisible(searchBinding.ivSort, true);
        View localLayout = searchBinding.llSelectCategories;
        DateUtils.setShown(localLayout, true);
        // Tapping the category area and the back icon share one listener class, told apart by
        // index 0 and 1.
        localLayout.setOnClickListener(new CatchUpClickListener(this, 0));
        CatchUpClickListener localCallback = new CatchUpClickListener(this, 1);
        searchBinding.ivBack.setOnClickListener(localCallback);
        // Falls back to "" when there are no extras or the "stream_id" key is absent or null.
        String streamId = "";
        BaseBundle bundle = this.getIntent().getExtras();
        if (bundle != null) {
            streamId = bundle.getString("stream_id");
            if (streamId == null) {
                streamId = "";
            }
        }

        this.streamId = streamId;
        // Without a stream id, nothing is loaded and a back press is dispatched to leave the
        // screen.
        if (streamId.length() == 0) {
            getOnBackPressedDispatcher().onBackPressed();
        } else {
            CatchUpViewModel ViewModel = (CatchUpViewModel) this.viewModel$delegate.getValue();
            streamId = this.streamId;
            // The job runs in viewModelScope, and its results reach the screen through the
            // observed listings LiveData. The RecyclerView then gets a LinearLayoutManager with
            // orientation 1 (vertical) and no reversal.
            RuntimeUtils.launch(ViewModelKt.getViewModelScope(ViewModel), null, null, new LoadListingsJob(ViewModel, streamId, null), 3);
            ((CatchUpBinding) this.getBinding()).recyclerView.setLayoutManager(new LinearLayoutManager(this, 1, false));
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        RelativeLayout bannerView = (RelativeLayout) ((CatchUpBinding) getBinding()).adLayout.adContainer;
        View footerAdView = ((CatchUpBinding) getBinding()).adLayout.adView;
        loadBannerAds(bannerView, (RelativeLayout) footerAdView);
    }

    /**
     * Rebuilds the visible list for one date. For example, with three listings whose start strings
     * begin with D, D and E, calling it with D shows two rows, while a date matching none clears
     * the adapter.
     */
    public final void filterByDate(String date) {
        Intrinsics.checkNotNullParameter(date, "date");
        // Shows the content area first and hides the loading view, whether or not anything
        // matches.
        setContentVisible(true);
        ArrayList<EpgListing> filtered = new ArrayList<>();
        ArrayList<EpgListing> allListings = this.epgListings;
        this.selectedDate = date;
        ((CatchUpBinding) this.getBinding()).searchBar.tvCatSelection.setText((CharSequence) DateUtils.formatDate(date));
        Iterator iterator = allListings.iterator();
        Intrinsics.checkNotNullExpressionValue(iterator, "iterator(...)");
        while (iterator.hasNext()) {
            Object next = iterator.next();
            Intrinsics.checkNotNullExpressionValue(next, "next(...)");
            EpgListing epgListing = (EpgListing) next;
            String start = epgListing.getStart();
            // A missing start time is treated as an empty string, so that listing never matches a
            // non-empty date prefix.
            if (start == null) {
                start = "";
            }
            if (StringUtils.startsWith(start, date, false)) {
                filtered.add(epgListing);
            }
        }

        // When nothing matches, the list is cleared.
        if (!filtered.isEmpty()) {
            // A fresh EpisodeAdapter is built for each match set instead of updating the old one.
            String streamId = this.streamId;
            StreamActions popup = this.popUpHelper;
            if (popup != null) {
                EpisodeAdapter adapter = new EpisodeAdapter(
                        this,
                        streamId,
                        filtered,
                        popup,
                        new ChildCounterHolder(this)
                );
                this.listingsAdapter = adapter;
                ((CatchUpBinding) this.getBinding()).recyclerView.setAdapter(adapter);
            } else {
                // Mirrors Kotlin lateinit access: it throws UninitializedPropertyAccessException
                // if injection has not happened, and the throw null after it is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("popUpHelper");
                throw null;
            }
        } else {
            ((CatchUpBinding) this.getBinding()).recyclerView.setAdapter(null);
        }

    }

    /**
     * Always hides the loading view, where 8 is View.GONE. The single flag then drives the empty
     * view, the list and the category selector together.
     */
    public final void setContentVisible(boolean visible) {
        CatchUpBinding binding = (CatchUpBinding) this.getBinding();
        RelativeLayout llLoading = (RelativeLayout) binding.loadingView.llLoading;
        llLoading.setVisibility(8);

        LinearLayout llContent = (LinearLayout) binding.emptyView.llEmpty;
        DateUtils.setVisible(llContent, visible);

        View epgChannelsRecyclerView = binding.recyclerView;
        DateUtils.setShown(epgChannelsRecyclerView, visible);

        View llSelectCategories = binding.searchBar.llSelectCategories;
        DateUtils.setShown(llSelectCategories, visible);
    }
}
