/*
 * Shows a searchable, sortable list of categories for one content type, loaded through
 * CategoryViewModel. onCreate resolves the type, from saved state first and then from the
 * arguments. setupViews builds the recycler view, swipe refresh and adapter, and setupListeners
 * wires the search box and button. observeData subscribes to categoriesLiveData and starts
 * loadData. updateList switches between the empty state and the list and pushes the view model's
 * categories into the adapter. onResume picks which banner ads to load from the TV-related
 * preferences.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.aldator.ultraxcplayer.R;
import com.aldator.ultraxcplayer.activities.StreamFragmentActivity;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

@AndroidEntryPoint
public final class MediaListFragment extends BaseBindingFragment implements View.OnClickListener {

    /**
     * Defaults to "movie". It is replaced in onCreate, saved under "type" in onSaveInstanceState,
     * and passed to the adapter, the sort dialog and the search activity.
     */
    public String type = "movie";
    /**
     * Stays null until setupViews runs; updateList and filterItems skip their adapter work while
     * it is null.
     */
    public MediaListAdapter adapter;
    public StreamDatabase database;
    public ErrorRunnable helper;
    public final ViewModelLazy viewModel;
    public Handler handler;

    public MediaListFragment() {
        super(FragmentCatInflater.INSTANCE);
        final CategoryApiClient actualApi = new CategoryApiClient(this, 15);
        // LazyMode.NONE gives an unsynchronized lazy value, which is created on its first use.
        final LazyValue lazyApi = LazyFactory.lazyOf(LazyMode.NONE, new CategoryApiClient(actualApi, 16));
        // ViewModelLazy resolves the view model on the first getViewModel call and caches it,
        // taking the store, factory and extras through lazyApi.
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(CategoryViewModel.class),
                new ViewModelStoreProvider5(lazyApi, 5), new ViewModelFactoryProducer(this, lazyApi),
                new ViewModelExtrasProducer(lazyApi));
    }

    public final CategoryViewModel getViewModel() {
        return (CategoryViewModel) this.viewModel.getValue();
    }

    @Override
    public final void setupViews() {
        BaseViewBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        FragmentCatBinding binding0 = (FragmentCatBinding) binding;
        // The layout manager is installed before the adapter is attached.
        this.updateLayoutManager();
        binding = this.binding;
        Intrinsics.checkNotNull(binding);
        RecyclerView recyclerView6 = ((FragmentCatBinding) binding).recyclerView;
        recyclerView6.setHasFixedSize(true);
        Context context = this.getContext();
        ImageLoader.loadPlaceholder(binding0.emptyState.emptyImage, context);
        DateUtils.setGone(binding0.loadingView, true);
        binding0.swipeRefresh.setColorSchemeResources(new int[]{R.color.colorAccent});
        binding0.swipeRefresh.setProgressBackgroundColorSchemeResource(R.color.colorWhite);
        int value0 = 3;
        SwipeRefreshLayout swipeRefresh7 = binding0.swipeRefresh;
        swipeRefresh7.setOnRefreshListener(new ResultCallback(this, value0));
        String tempType = this.type;
        // setupViews throws here if database has not been assigned yet, before the adapter is
        // created.
        if(this.database == null) {
            Intrinsics.throwUninitializedPropertyAccessException("database");
            throw null;
        }
        CategoryViewModel categoryViewModel = this.getViewModel();
        // The adapter receives the type current at this moment, so it must be resolved in onCreate
        // first.
        this.adapter = new MediaListAdapter(tempType, this, categoryViewModel);
        this.adapter.registerAdapterDataObserver(new ListChangeObserver(this, 2));
        recyclerView6.setAdapter(this.adapter);
    }

    @Override
    public final void setupListeners() {
        BaseViewBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        FragmentCatBinding binding0 = (FragmentCatBinding) binding;
        // Two watchers are attached to the same field, and Android calls them in the order they
        // were added: index 1, then index 0.
        binding0.searchInput.addTextChangedListener(new SearchTextWatcher(this, 1));
        binding0.searchInput.addTextChangedListener(new SearchTextWatcher(this, 0));
        int value4 = 15;
        ClickHandler3 handler0 = new ClickHandler3(value4, binding0, this);
        binding0.searchButton.setOnClickListener(handler0);
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        Intrinsics.checkNotNullParameter(outState, "outState");
        super.onSaveInstanceState(outState);
        outState.putString("type", this.type);
    }

    @Override
    public final void observeData() {
        BaseViewBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        // The list is shown and the empty state hidden until the first data arrives and updateList
        // decides which one to display.
        int visibility3 = 0;
        ((FragmentCatBinding) binding).recyclerView.setVisibility(visibility3);
        BaseViewBinding binding0 = this.binding;
        Intrinsics.checkNotNull(binding0);
        ((LinearLayout) ((FragmentCatBinding) binding0).emptyState.emptyContainer).setVisibility(View.GONE);
        LiveData liveData5 = this.getViewModel().categoriesLiveData;
        liveData5.observe(this.getViewLifecycleOwner(), new FunctionObserver(new DispatchFunction(this, 7), 4));
        this.loadData();
    }

    @Override
    public final void onClick(View view) {
        Integer value;
        View clickedView = view;
        // A null view yields a null id, and the click is ignored.
        if(clickedView != null) {
            value = clickedView.getId();
        }
        else {
            value = null;
        }
        if(value != null) {
            // The search icon opens StreamFragmentActivity with the "action_search" action. The
            // type is passed both as an extra and inside the merged bundle, which also carries the
            // action_search flag.
            if(value.intValue() == R.id.ivSearch) {
                Bundle args2 = new Bundle();
                args2.putString("type", this.type);
                args2.putBoolean("action_search", true);
                Intent intent3 = new Intent(this.getContext(), StreamFragmentActivity.class);
                intent3.setAction("action_search");
                intent3.putExtra("type", this.type);
                intent3.putExtras(args2);
                this.startActivity(intent3);
                return;
            }
            // Views other than the search and sort icons are ignored.
            if(value.intValue() != R.id.ivSort) {
                return;
            }
            Context context2 = this.getContext();
            // The sort dialog opens only while the fragment is attached to a context. Its key is
            // derived from the current type.
            if(context2 != null) {
                String type0 = AppUtils.getSortKey(this.type);
                CommonUtils.showSortDialog(context2, type0, new CallbackAdapter(this, 29));
                return;
            }
        }
        else {
            return;
        }
    }

    public final void updateList() {
        BaseViewBinding binding;
        // Does nothing while the fragment is detached, because bindings and context may be gone.
        if(this.getContext() != null) {
            // 8 is the value of View.GONE, used to hide the list when there are no categories.
            int value = 8;
            if(!this.getViewModel().categories.isEmpty()) {
                binding = this.binding;
                Intrinsics.checkNotNull(binding);
                DateUtils.setGone((LinearLayout) ((FragmentCatBinding) binding).emptyState.emptyContainer, true);
                BaseViewBinding binding1 = this.binding;
                Intrinsics.checkNotNull(binding1);
                ((FragmentCatBinding) binding1).recyclerView.setVisibility(View.VISIBLE);
            }
            else {
                binding = this.binding;
                Intrinsics.checkNotNull(binding);
                ((LinearLayout) ((FragmentCatBinding) binding).emptyState.emptyContainer).setVisibility(View.VISIBLE);
                BaseViewBinding binding2 = this.binding;
                Intrinsics.checkNotNull(binding2);
                ((FragmentCatBinding) binding2).recyclerView.setVisibility(value);
            }
            // allItems is cleared and refilled with the same categories passed to updateItems, so
            // both stay in step.
            if(this.adapter != null) {
                MediaListAdapter adapter3 = this.adapter;
                ArrayList list = this.getViewModel().categories;
                Intrinsics.checkNotNullParameter(list, "list");
                adapter3.updateItems(list);
                ArrayList allItems = adapter3.allItems;
                allItems.clear();
                allItems.addAll(list);
            }
        }
    }

    public final void updateLayoutManager() {
        BaseViewBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        RecyclerView recyclerView7 = ((FragmentCatBinding) binding).recyclerView;
        // A linear manager is set first, so the view has one even when the context check below
        // fails.
        recyclerView7.setLayoutManager(new LinearLayoutManager(recyclerView7.getContext()));
        Context context = recyclerView7.getContext();
        if(context != null) {
            // Grid on tablets and TVs, a single column elsewhere
            if(!AppUtils.isTablet(context) && !AppUtils.isTv(context)) {
                recyclerView7.setLayoutManager(new LinearLayoutManager(context));
            }
            else {
                // Two columns on tablets and TVs.
                recyclerView7.setLayoutManager(new GridLayoutManager(context, 2));
            }
        }
    }

    public final void loadData() {
        BaseViewBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        ((LinearLayout) ((FragmentCatBinding) binding).loadingGroup.loadingLayout).setVisibility(View.VISIBLE);
        CategoryViewModel categoryViewModel = this.getViewModel();
        String type0 = this.type;
        categoryViewModel.getClass();
        Intrinsics.checkNotNullParameter(type0, "type");
        categoryViewModel.loadCategories(type0);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Saved state takes priority over arguments. If saved state exists but has no "type", the
        // result is "movie" and the arguments are not consulted. For example, a restored Bundle
        // without "type" combined with arguments holding "series" still gives "movie".
        String string = "movie";
        super.onCreate(savedInstanceState);
        if(savedInstanceState != null) {
            String string2 = savedInstanceState.getString("type");
            if(string2 != null) {
                string = string2;
            }
        }
        else {
            Bundle arguments = this.getArguments();
            if(arguments != null) {
                String string3 = arguments.getString("type");
                if(string3 != null) {
                    string = string3;
                }
            }
        }
        this.type = string;
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        Intrinsics.checkNotNullParameter(newConfig, "newConfig");
        super.onConfigurationChanged(newConfig);
        // Re-evaluates the grid or list choice when the configuration changes.
        this.updateLayoutManager();
    }

    public final void filterItems(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        if(this.adapter != null) {
            // A new ItemFilter is created for each call, and nothing happens before the adapter
            // exists.
            new ItemFilter(this.adapter, 2).filter(text);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        BaseViewBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        IncludeAdLayoutBinding binding0 = ((FragmentCatBinding) binding).adLayout;
        RelativeLayout banner = (RelativeLayout) binding0.adTvBanner;
        BaseViewBinding binding1 = this.binding;
        Intrinsics.checkNotNull(binding1);
        IncludeAdLayoutBinding binding2 = ((FragmentCatBinding) binding1).adLayout;
        SharedPreferences prefs = AppPreferences.sharedPreferences;
        // Missing preferences count as false for every flag read here.
        boolean tv = prefs != null ? prefs.getBoolean("isAppRunningInTV", false) : false;
        RelativeLayout banner2 = (RelativeLayout) binding2.adBanner;
        // On a TV with TV ads allowed, the TV banner is loaded. The regular banner is then hidden
        // when isLimitedAds is set, and loaded otherwise. Every other case hands both banners to
        // loadBannerAds.
        if(tv) {
            SharedPreferences prefs1 = AppPreferences.sharedPreferences;
            if(prefs1 != null ? prefs1.getBoolean("isTvAdAllow", false) : false) {
                this.loadBannerAd(banner);
                SharedPreferences prefs2 = AppPreferences.sharedPreferences;
                if(prefs2 != null ? prefs2.getBoolean("isLimitedAds", false) : false) {
                    DateUtils.setGone(banner2, true);
                    return;
                }
                this.loadBannerAd(banner2);
                return;
            }
        }
        this.loadBannerAds(banner, banner2);
    }
}
