/*
 * Shows one content type's categories next to a grid or list of its streams, with search, refresh
 * and category controls in a search bar. onCreate fixes type, category and the is_from_activity
 * and action_search flags from saved state and arguments. setupViews then builds the adapters,
 * shapes the search bar by type, reads view preferences, sizes the grid and starts a load.
 * observeData subscribes to the view model's category, stream, loading, error and search LiveData,
 * and refreshList moves the view model's streamList into rvStreams through one of two adapters.
 * type, category, smallView, gridEnabled and searchAction are state shared by all of these
 * methods.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.aldator.ultraxcplayer.R;
import com.aldator.ultraxcplayer.models.CategoryModel;
import com.aldator.ultraxcplayer.models.StreamDataModel;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Intrinsics;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;

@AndroidEntryPoint
public final class StreamFragment extends BaseBindingFragment implements StreamItemListener {
    public final ViewModelLazy viewModel;
    /**
     * Adapter of rvCategories, created in setupViews; scrollToSelectedCategory pushes the category
     * list and the current selection into it.
     */
    public CategoryListAdapter streamAdapter;
    /**
     * Stream adapter that refreshList attaches to rvStreams only for live content when
     * liveItemType is 1.
     */
    public StreamListAdapter streamListAdapter;
    /**
     * Default adapter of rvStreams; setupViews and refreshList keep its selectedCategoryId equal
     * to the current category's id.
     */
    public StreamAdapterRef categoryAdapter;
    public Handler handler;
    public ErrorRunnable errorRunnable;
    /**
     * Content type such as "movie", "series", "live" or "radio". It is empty until onCreate
     * resolves it, and it decides the layout, column count and requests.
     */
    public String type = "";
    /**
     * Category list read by scrollToSelectedCategory, which does nothing while this is null or
     * empty.
     */
    public ArrayList<CategoryModel> streams;
    /**
     * Selected category. When it is null, or its id or type is null, requests send empty strings
     * in their place.
     */
    public CategoryModel category;
    public GridLayoutManager layoutManager;
    /**
     * True when the arguments mark the fragment as hosted by an activity. It shows the back
     * button, hides the drawer menu and moves focus to the category selector on resume.
     */
    public boolean fromActivity;
    /**
     * Compact mode flag: it shows the category list card and the cross icon and shifts the column
     * count. It is loaded from isStreamSmallView unless a search was requested.
     */
    public boolean smallView = true;
    /**
     * Set from action_search. It opens search during setup and makes the next setCategory skip its
     * stream request once.
     */
    public boolean searchAction;
    /**
     * False only for live content with liveItemType 1, which makes setupLayoutManager use its one-
     * or two-column list sizing.
     */
    public boolean gridEnabled = true;
    public boolean pendingFlag;
    /**
     * Must be assigned before setupViews runs; both adapter constructions there throw if it is
     * still null.
     */
    public StreamActions popUpHelper;

    public StreamFragment() {
        super(StreamBindingInflater.INSTANCE);
        ProviderFactory initializer = new ProviderFactory(this, 22);
        // The view model is built lazily. ViewModelLazy creates or fetches a CategoryListViewModel
        // on its first getValue, and it takes the store, creation extras and factory from this one
        // lazy value so that all three agree.
        final LazyValue lazy = LazyFactory.create(LazyMode.NONE, new ProviderFactory(initializer, 23));
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(CategoryListViewModel.class);
        ViewModelStoreProvider storeProducer = new ViewModelStoreProvider(lazy, 7);
        ViewModelExtrasProducer extrasProducer = new ViewModelExtrasProducer(lazy);
        ViewModelFactoryProducer viewModelFactory = new ViewModelFactoryProducer(this, lazy);
        this.viewModel = new ViewModelLazy(viewModelClass, storeProducer, viewModelFactory, extrasProducer);
    }

    @Override
    public final void onStreamClick(StreamDataModel item, boolean isEPGClicked) {
        // Playback receives the item, the selected category id (or null with no category) and the
        // current content type.
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        CategoryModel category = this.category;
        BrowserLauncher.playLiveStream(requireContext, item, category != null ? category.getCategoryId() : null, this.type);
    }

    @Override
    public final void observeData() {
        // Every LiveData is observed with the view lifecycle owner, so callbacks stop when the
        // view is destroyed and a recreated view subscribes again.
        getViewModel().categoriesLiveData.observe(getViewLifecycleOwner(), new LiveDataObserver(new StreamFragmentAction(this, 2), 19));
        getViewModel().streamsLiveData.observe(getViewLifecycleOwner(), new LiveDataObserver(new StreamFragmentAction(this, 3), 19));
        getViewModel().loadingLiveData.observe(getViewLifecycleOwner(), new LiveDataObserver(new StreamFragmentAction(this, 4), 19));
        getViewModel().errorLiveData.observe(getViewLifecycleOwner(), new LiveDataObserver(new StreamFragmentAction(this, 5), 19));
        getViewModel().searchLiveData.observe(getViewLifecycleOwner(), new LiveDataObserver(new StreamFragmentAction(this, 6), 19));
    }

    @Override
    public final void setupViews() {
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        StreamActions streamActions = this.popUpHelper;
        if (streamActions == null) {
            Intrinsics.throwUninitializedPropertyAccessException("popUpHelper");
            throw null;
        }
        // rvStreams is given streamListAdapter first and then switched to categoryAdapter below,
        // so categoryAdapter is the one attached when setup ends; refreshList swaps between the
        // two later.
        this.streamListAdapter = new StreamListAdapter(requireContext, false, streamActions, this);
        ((StreamFragmentBinding) this.binding).rvStreams.setAdapter(this.streamListAdapter);
        StreamListAdapter streamListAdapter = this.streamListAdapter;
        if (streamListAdapter != null) {
            // The observer is registered on streamListAdapter itself, so it keeps receiving that
            // adapter's changes even while another adapter is attached.
            streamListAdapter.registerAdapterDataObserver(new StreamAdapterObserver(this, 0));
        }
        Context requireContext2 = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext(...)");
        String str = this.type;
        StreamActions streamActions2 = this.popUpHelper;
        if (streamActions2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("popUpHelper");
            throw null;
        }
        this.categoryAdapter = new StreamAdapterRef(requireContext2, str, streamActions2);
        ((StreamFragmentBinding) this.binding).rvStreams.setAdapter(this.categoryAdapter);
        // getAdapter returns categoryAdapter at this point, so this second observer watches
        // categoryAdapter.
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = ((StreamFragmentBinding) this.binding).rvStreams.getAdapter();
        if (adapter != null) {
            adapter.registerAdapterDataObserver(new StreamAdapterObserver(this, 1));
        }
        StreamAdapterRef streamAdapterRef = this.categoryAdapter;
        if (streamAdapterRef != null) {
            CategoryModel currentCategoryModel2 = this.category;
            // Copies the current category id into categoryAdapter, or null when no category is
            // selected.
            streamAdapterRef.selectedCategoryId = currentCategoryModel2 != null ? currentCategoryModel2.getCategoryId() : null;
        }
        StreamFragmentBinding categoryBinding = (StreamFragmentBinding) this.binding;
        requireContext();
        // Orientation 1 is LinearLayoutManager.VERTICAL, and the layout is not reversed.
        categoryBinding.rvCategories.setLayoutManager(new LinearLayoutManager(getContext(), 1, false));
        Context requireContext3 = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext3, "requireContext(...)");
        this.streamAdapter = new CategoryListAdapter(requireContext3, this.type, getViewModel(), new CategoryClickAction(this, 3), true);
        ((StreamFragmentBinding) this.binding).rvCategories.setAdapter(this.streamAdapter);
        StreamFragmentBinding streamBinding = (StreamFragmentBinding) this.binding;
        String str2 = this.type;
        // Each hashCode branch is confirmed with equals, so a type whose hash matches without the
        // string matching still hides the refresh button. Any other type, "radio" included, also
        // hides it.
        int typeHash = str2.hashCode();
        SearchBinding searchBinding = streamBinding.searchBar;
        // The refresh button is only offered for live, movie and series content.
        if (typeHash == -905838985) {
            if (str2.equals("series")) {
                ImageView ivRefresh = searchBinding.ivRefresh;
                if (ivRefresh != null) {
                    ViewUtils.setVisible(ivRefresh, true);
                }
            } else {
                ImageView ivRefreshHidden = searchBinding.ivRefresh;
                if (ivRefreshHidden != null) {
                    ViewUtils.setGone(ivRefreshHidden, true);
                }
            }
        } else if (typeHash != 3322092) {
            if (typeHash == 104087344 && str2.equals("movie")) {
                ImageView ivRefresh3 = searchBinding.ivRefresh;
                if (ivRefresh3 != null) {
                    ViewUtils.setVisible(ivRefresh3, true);
                }
            } else {
                ImageView ivRefreshHidden3 = searchBinding.ivRefresh;
                if (ivRefreshHidden3 != null) {
                    ViewUtils.setGone(ivRefreshHidden3, true);
                }
            }
        } else {
            if (str2.equals("live")) {
                ImageView ivRefresh4 = searchBinding.ivRefresh;
                if (ivRefresh4 != null) {
                    ViewUtils.setVisible(ivRefresh4, true);
                }
            } else {
                ImageView ivRefreshHidden4 = searchBinding.ivRefresh;
                if (ivRefreshHidden4 != null) {
                    ViewUtils.setGone(ivRefreshHidden4, true);
                }
            }
        }
        ImageView ivBack = searchBinding.ivBack;
        // The back button appears only when fromActivity is true; in that case the drawer menu is
        // hidden instead.
        ViewUtils.setVisible(ivBack, this.fromActivity);
        ImageView ivDrawerMenu = searchBinding.ivDrawerMenu;
        if (ivDrawerMenu != null) {
            ViewUtils.setGone(ivDrawerMenu, this.fromActivity);
        }
        TextView tvTitle = searchBinding.tvTitle;
        // Radio has no categories, so the menu, category selector and category list card are
        // hidden and a fixed radio title is shown. Every other type shows the menu and hides the
        // title.
        if (Intrinsics.areEqual(this.type, "radio")) {
            ImageView ivMenu = searchBinding.ivMenu;
            ViewUtils.setGone(ivMenu, true);
            ViewUtils.setGone(searchBinding.llSelectCategories, true);
            ViewUtils.setGone(((StreamFragmentBinding) this.binding).cvCategoryList, true);
            tvTitle.setText(getString(R.string.radio));
            tvTitle.setVisibility(View.VISIBLE);
        } else {
            ImageView ivMenu2 = searchBinding.ivMenu;
            ivMenu2.setVisibility(View.VISIBLE);
            ViewUtils.setGone(tvTitle, true);
        }
        Context requireContext4 = requireContext();
        ImageLoader.loadImage(((StreamFragmentBinding) this.binding).emptyState.ivShadow, requireContext4);
        StreamFragmentBinding searchInputBinding = (StreamFragmentBinding) this.binding;
        searchInputBinding.etSearch.addTextChangedListener(new SearchTextWatcher(this, 4));
        ImageView ivSearch = ((StreamFragmentBinding) this.binding).searchBar.ivSearch;
        BaseObject.setOnClick(ivSearch, new StreamFragmentAction(this, 0));
        ((StreamFragmentBinding) this.binding).searchBar.etSearchText.setOnEditorActionListener(new SearchEditorActionListener(this));
        ImageView ivFinalSearch = ((StreamFragmentBinding) this.binding).searchBar.ivFinalSearch;
        BaseObject.setOnClick(ivFinalSearch, new StreamFragmentAction(this, 1));
        // Must run before setupLayoutManager, because it sets gridEnabled, which selects the
        // column rule.
        setupLiveViewToggle();
        // A requested search starts in non-compact view and opens search by simulating a click on
        // the search icon. Otherwise the saved isStreamSmallView choice applies, which is true
        // when preferences are missing.
        if (this.searchAction) {
            this.smallView = false;
            ((StreamFragmentBinding) this.binding).searchBar.ivSearch.performClick();
        } else {
            SharedPreferences sharedPreferences = AppPreferences.prefs;
            this.smallView = sharedPreferences != null ? sharedPreferences.getBoolean("isStreamSmallView", true) : true;
        }
        // smallView is settled before these two calls because both of them read it.
        updateViewToggle();
        setupLayoutManager();
        // Radio skips the category list: a fixed category with id "-6", the radio name and type
        // "radio" is created, and its streams are requested with an empty query. Every other type
        // requests its category list.
        if (Intrinsics.areEqual(this.type, "radio")) {
            this.category = new CategoryModel();
            CategoryModel currentCategoryModel3 = this.category;
            if (currentCategoryModel3 != null) {
                currentCategoryModel3.setCategoryId("-6");
            }
            CategoryModel currentCategoryModel4 = this.category;
            if (currentCategoryModel4 != null) {
                currentCategoryModel4.setCategoryName(getString(R.string.radio));
            }
            CategoryModel currentCategoryModel5 = this.category;
            if (currentCategoryModel5 != null) {
                currentCategoryModel5.setCategoryType("radio");
            }
            requestCategoryStreams("");
            return;
        }
        requestStreams();
    }

    @Override
    public final void bindClickListeners() {
        StreamFragmentBinding streamBinding = (StreamFragmentBinding) this.binding;
        streamBinding.overlay.setOnClickListener(new StreamFragmentClickListener(this, 3));
        SearchBinding searchBinding = streamBinding.searchBar;
        ImageView ivRefresh = searchBinding.ivRefresh;
        if (ivRefresh != null) {
            ivRefresh.setOnClickListener(new StreamFragmentClickListener(this, 4));
        }
        searchBinding.llSelectCategories.setOnClickListener(new StreamFragmentClickListener(this, 5));
        searchBinding.ivSort.setOnClickListener(new StreamFragmentClickListener(this, 6));
        searchBinding.ivBack.setOnClickListener(new StreamFragmentClickListener(this, 0));
        searchBinding.ivMenu.setOnClickListener(new StreamFragmentClickListener(this, 1));
    }

    /**
     * Shows the loading indicator and asks the view model for the category list of the current
     * type.
     */
    public final void requestStreams() {
        ViewUtils.setVisible((LinearLayout) ((StreamFragmentBinding) this.binding).loadingState.llLoading, true);
        CategoryListViewModel viewModel = getViewModel();
        String type = this.type;
        viewModel.loadCategoryList(type);
    }

    /**
     * Shows the loading indicator and loads streams for type, category id, category type and query
     * q. A missing category or field is sent as an empty string, so with no category the call is
     * (type, "", "", q).
     */
    public final void requestCategoryStreams(String q) {
        ViewUtils.setVisible((LinearLayout) ((StreamFragmentBinding) this.binding).loadingState.llLoading, true);
        CategoryListViewModel viewModel = getViewModel();
        String str = this.type;
        CategoryModel currentCategoryModel = this.category;
        String categoryId = currentCategoryModel != null ? currentCategoryModel.getCategoryId() : null;
        if (categoryId == null) {
            categoryId = "";
        }
        CategoryModel currentCategoryModel2 = this.category;
        String categoryType = currentCategoryModel2 != null ? currentCategoryModel2.getCategoryType() : null;
        viewModel.loadStreams(str, categoryId, categoryType != null ? categoryType : "", q);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        CategoryModel categoryModel;
        super.onCreate(savedInstanceState);
        // type ends as the passed category's type when a category argument exists. Otherwise it is
        // the "type" argument, and if neither is present it is "movie". This resolved value is the
        // one type holds after onCreate.
        String resolvedType = "movie";
        if (savedInstanceState != null) {
            String savedType = savedInstanceState.getString("type");
            this.type = savedType == null ? "movie" : savedType;
        }
        // On API 33 and above the category is read through ParcelableExtras; earlier versions read
        // the "model" key with getParcelable.
        if (AppUtils.isTiramisuOrAbove()) {
            Bundle arguments = getArguments();
            categoryModel = arguments != null ? (CategoryModel) ParcelableExtras.getCategoryModelFromBundle(arguments) : null;
        } else {
            Bundle arguments2 = getArguments();
            categoryModel = arguments2 != null ? (CategoryModel) arguments2.getParcelable("model") : null;
        }
        this.category = categoryModel;
        if (categoryModel != null) {
            String categoryType = categoryModel.getCategoryType();
            if (categoryType != null) {
                resolvedType = categoryType;
            }
        } else {
            Bundle arguments3 = getArguments();
            if (arguments3 != null) {
                String argumentType = arguments3.getString("type");
                if (argumentType != null) {
                    resolvedType = argumentType;
                }
            }
        }
        this.type = resolvedType;
        Bundle arguments4 = getArguments();
        // Both flags default to false when there are no arguments or the keys are missing.
        this.fromActivity = arguments4 != null ? arguments4.getBoolean("is_from_activity", false) : false;
        Bundle arguments5 = getArguments();
        this.searchAction = arguments5 != null ? arguments5.getBoolean("action_search", false) : false;
    }

    @Override
    public final void onResume() {
        super.onResume();
        RelativeLayout rlFirst = (RelativeLayout) ((StreamFragmentBinding) this.binding).focusLayout.rlFirst;
        RelativeLayout rlSecond = (RelativeLayout) ((StreamFragmentBinding) this.binding).focusLayout.rlSecond;
        // Focus layouts are set up on every resume. When the fragment was opened from an activity,
        // focus then moves to the category selector.
        setupFocusLayouts(rlFirst, rlSecond);
        if (this.fromActivity) {
            ((StreamFragmentBinding) this.binding).searchBar.llSelectCategories.requestFocus();
        }
    }

    public final CategoryListViewModel getViewModel() {
        // The first call creates or fetches the view model through ViewModelLazy, and later calls
        // return that same instance.
        return (CategoryListViewModel) this.viewModel.getValue();
    }

    public final void setCategory(CategoryModel model) {
        // A null model is ignored. Otherwise the label shows the category name, or empty text when
        // the name is null, and the category's streams load with an empty query. Right after a
        // requested search, the flag is cleared once instead and no load is made.
        if (model != null) {
            this.category = model;
            TextView tvCatSelection = ((StreamFragmentBinding) this.binding).searchBar.tvCatSelection;
            CategoryModel currentCategoryModel = this.category;
            String categoryName = currentCategoryModel != null ? currentCategoryModel.getCategoryName() : null;
            if (categoryName == null) {
                categoryName = "";
            }
            tvCatSelection.setText(categoryName);
            if (this.searchAction) {
                this.searchAction = false;
            } else {
                requestCategoryStreams("");
            }
        }
    }

    public final void updateEmptyState(boolean useStreamList) {
        // Shows the no-data view when the chosen adapter has no items: streamListAdapter when
        // useStreamList is true, categoryAdapter otherwise. Nothing changes if that adapter has
        // not been created yet.
        if (useStreamList) {
            StreamListAdapter streamListAdapter = this.streamListAdapter;
            if (streamListAdapter != null) {
                LinearLayout includeNoData = (LinearLayout) ((StreamFragmentBinding) this.binding).emptyState.llNoData;
                ViewUtils.setVisible(includeNoData, streamListAdapter.getItemCount() == 0);
                return;
            }
            return;
        }
        StreamAdapterRef streamAdapterRef = this.categoryAdapter;
        if (streamAdapterRef != null) {
            LinearLayout includeNoData2 = (LinearLayout) ((StreamFragmentBinding) this.binding).emptyState.llNoData;
            ViewUtils.setVisible(includeNoData2, streamAdapterRef.getItemCount() == 0);
        }
    }

    /**
     * Rebuilds the grid for rvStreams. It first drops the laid-out views and the recycled pool so
     * that views sized for an earlier column count are not reused, then computes the column count
     * from screen width, device flags, type, liveItemType and smallView.
     */
    public final void setupLayoutManager() {
        ((StreamFragmentBinding) this.binding).rvStreams.removeAllViewsInLayout();
        ((StreamFragmentBinding) this.binding).rvStreams.getRecycledViewPool().clear();
        Object gridDefaults = GridLayoutManager.DEFAULT_SPAN_COUNT;
        getContext();
        Context currentContext = getContext();
        // The count starts at 2. It stays 2 when there is no context, or in list mode on a tablet
        // or in landscape; list mode on a portrait phone uses 1.
        int columnCount = 2;
        if (currentContext != null) {
            if (!this.gridEnabled) {
                if (!AppUtils.isTablet(currentContext) && !AppUtils.isLandscape(currentContext)) {
                    columnCount = 1;
                }
            } else {
                // One column per 180dp of screen width, then adjusted per device and view mode.
                try {
                    DisplayMetrics displayMetrics = currentContext.getResources().getDisplayMetrics();
                    columnCount = (int) (displayMetrics.widthPixels / displayMetrics.density / 180);
                } catch (Exception e) {
                    // If reading the display metrics throws, the base becomes 4 on a tablet and 3
                    // otherwise, and the adjustments below still apply.
                    columnCount = AppUtils.isTablet(currentContext) ? 4 : 3;
                }
                SharedPreferences preferences = AppPreferences.prefs;
                // liveItemType is 3 when preferences are missing or the key is unset.
                int liveItemType = preferences != null ? preferences.getInt("liveItemType", 3) : 3;
                if (AppPreferences.getBoolean("isAppRunningInTV", false)) {
                    // TV case. For live content when isM3uLoginType is false, liveItemType 3 adds
                    // 1 (compact) or 2, and any other value subtracts 2 (compact) or 1. Other
                    // content keeps the base when compact and adds 2 otherwise. Example: 1920 px
                    // at density 2 is 960 dp, giving base 5; live with liveItemType 2 in compact
                    // mode gives 3.
                    columnCount = Intrinsics.areEqual(this.type, "live") && !AppUtils.isM3uLoginType() ? liveItemType != 3 ? this.smallView ? columnCount - 2 : columnCount - 1 : this.smallView ? columnCount + 1 : columnCount + 2 : this.smallView ? columnCount : columnCount + 2;
                } else if (AppPreferences.getBoolean("isAppRunningInTablet", false)) {
                    String type = this.type;
                    // Tablet case. In landscape, non-live content or M3U login uses base−2 when
                    // compact and base+1 otherwise. Live content uses base−4 or base−2, unless
                    // liveItemType is 3, where it uses base+1 or base+2. In portrait, live with
                    // liveItemType other than 3 keeps the base and everything else adds 1.
                    // Example: 1280 px at density 1 gives base 7, and landscape movies in compact
                    // mode get 5.
                    columnCount = AppUtils.isLandscape(currentContext) ? (!Intrinsics.areEqual(type, "live") || AppUtils.isM3uLoginType()) ? this.smallView ? columnCount - 2 : columnCount + 1 : liveItemType != 3 ? this.smallView ? columnCount - 4 : columnCount - 2 : this.smallView ? columnCount + 1 : columnCount + 2 : Intrinsics.areEqual(type, "live") ? liveItemType != 3 ? columnCount : columnCount + 1 : columnCount + 1;
                } else {
                    String type2 = this.type;
                    // Phone case. In portrait, live with liveItemType other than 3 keeps the base
                    // and everything else adds 1. In landscape, non-live content or M3U login adds
                    // 1 (compact) or 2. Live adds 1 or 2 when liveItemType is 3, and otherwise
                    // uses base−1 (compact) or the base. Example: 1080 px at density 2.75 is about
                    // 392 dp, giving base 2, so portrait movies get 3.
                    columnCount = !AppUtils.isLandscape(currentContext) ? Intrinsics.areEqual(type2, "live") ? liveItemType != 3 ? columnCount : columnCount + 1 : columnCount + 1 : (!Intrinsics.areEqual(type2, "live") || AppUtils.isM3uLoginType()) ? this.smallView ? columnCount + 1 : columnCount + 2 : liveItemType != 3 ? this.smallView ? columnCount - 1 : columnCount : this.smallView ? columnCount + 1 : columnCount + 2;
                }
            }
            // A result of zero or below is raised to 1; for example, a tablet base of 3 with the
            // −4 adjustment gives −1, which becomes 1.
            if (columnCount <= 0) {
                columnCount = 1;
            }
        }
        this.layoutManager = new GridLayoutManager(getContext(), columnCount);
        ((StreamFragmentBinding) this.binding).rvStreams.setLayoutManager(this.layoutManager);
    }

    public final void updateViewToggle() {
        // The menu icon is ic_cross in compact mode and ic_menu_unselected otherwise. The category
        // list card follows smallView, except for radio, where setupViews keeps it hidden.
        Context context = getContext();
        if (context != null) {
            ((StreamFragmentBinding) this.binding).searchBar.ivMenu.setImageDrawable(ContextCompat.getDrawable(context, this.smallView ? R.drawable.ic_cross : R.drawable.ic_menu_unselected));
        }
        if (Intrinsics.areEqual(this.type, "radio")) {
            return;
        }
        ViewUtils.setVisible(((StreamFragmentBinding) this.binding).cvCategoryList, this.smallView);
    }

    public final void setupLiveViewToggle() {
        SharedPreferences sharedPreferences = AppPreferences.prefs;
        // gridEnabled is false only when liveItemType is 1, and the else branch below forces it
        // back to true for every type but live. The ivType click listener is attached in both
        // cases.
        this.gridEnabled = (sharedPreferences != null ? sharedPreferences.getInt("liveItemType", 3) : 3) != 1;
        if (Intrinsics.areEqual(this.type, "live")) {
            ((StreamFragmentBinding) this.binding).searchBar.ivType.setVisibility(View.VISIBLE);
            Context requireContext = requireContext();
            SharedPreferences livePreferences = AppPreferences.prefs;
            int liveItemType = livePreferences != null ? livePreferences.getInt("liveItemType", 3) : 3;
            int iconRes = R.drawable.ic_grid_view;
            // Type icon mapping: 1 gives ic_grid_epg, 3 gives ic_list_view, and 2 or any other
            // value keeps ic_grid_view.
            if (liveItemType != 1) {
                if (liveItemType != 2) {
                    if (liveItemType == 3) {
                        iconRes = R.drawable.ic_list_view;
                    }
                } else {
                    iconRes = R.drawable.ic_grid_view;
                }
            } else {
                iconRes = R.drawable.ic_grid_epg;
            }
            Drawable drawable = ContextCompat.getDrawable(requireContext, iconRes);
            ((StreamFragmentBinding) this.binding).searchBar.ivType.setImageDrawable(drawable);
        } else {
            this.gridEnabled = true;
            ((StreamFragmentBinding) this.binding).searchBar.ivType.setVisibility(View.GONE);
        }
        ((StreamFragmentBinding) this.binding).searchBar.ivType.setOnClickListener(new StreamFragmentClickListener(this, 2));
    }

    public final void refreshList() {
        boolean isLive = Intrinsics.areEqual(this.type, "live");
        // Live content with liveItemType 1 goes through streamListAdapter: its list is cleared
        // with submitList(null) and then refilled by setStreams with -1 and the view model's
        // streamList.
        if (isLive) {
            SharedPreferences sharedPreferences = AppPreferences.prefs;
            if ((sharedPreferences != null ? sharedPreferences.getInt("liveItemType", 3) : 3) == 1) {
                setContentVisible(true);
                ((StreamFragmentBinding) this.binding).rvStreams.setAdapter(this.streamListAdapter);
                StreamListAdapter streamListAdapter = this.streamListAdapter;
                if (streamListAdapter != null) {
                    streamListAdapter.submitList(null);
                }
                StreamListAdapter currentStreamListAdapter = this.streamListAdapter;
                if (currentStreamListAdapter != null) {
                    currentStreamListAdapter.setStreams(-1, getViewModel().streamList);
                }
                // updateEmptyState sets the no-data view from the adapter's count, and the next
                // statement sets it again from streamList, so the final state follows the view
                // model's list.
                updateEmptyState(true);
                LinearLayout includeNoData = (LinearLayout) ((StreamFragmentBinding) this.binding).emptyState.llNoData;
                ViewUtils.setVisible(includeNoData, getViewModel().streamList.isEmpty());
                return;
            }
        }
        // Every other case attaches categoryAdapter, copies the current category id into it,
        // submits streamList and sets the no-data view the same way.
        setContentVisible(true);
        ((StreamFragmentBinding) this.binding).rvStreams.setAdapter(this.categoryAdapter);
        StreamAdapterRef streamAdapterRef = this.categoryAdapter;
        if (streamAdapterRef != null) {
            CategoryModel currentCategoryModel = this.category;
            streamAdapterRef.selectedCategoryId = currentCategoryModel != null ? currentCategoryModel.getCategoryId() : null;
        }
        StreamAdapterRef listAdapter = this.categoryAdapter;
        if (listAdapter != null) {
            listAdapter.submitList(getViewModel().streamList);
        }
        updateEmptyState(false);
        LinearLayout includeNoData2 = (LinearLayout) ((StreamFragmentBinding) this.binding).emptyState.llNoData;
        ViewUtils.setVisible(includeNoData2, getViewModel().streamList.isEmpty());
    }

    public final void setContentVisible(boolean visible) {
        // Showing makes rvStreams visible and, except for radio, the category selector. Hiding
        // removes rvStreams, the selector and the category list card. Showing does not restore the
        // card; updateViewToggle controls it.
        StreamFragmentBinding streamBinding = (StreamFragmentBinding) this.binding;
        View rvStreams = streamBinding.rvStreams;
        if (visible) {
            rvStreams.setVisibility(View.VISIBLE);
            if (!Intrinsics.areEqual(this.type, "radio")) {
                ((StreamFragmentBinding) this.binding).searchBar.llSelectCategories.setVisibility(View.VISIBLE);
                return;
            }
            return;
        }
        ViewUtils.setGone(rvStreams, true);
        streamBinding.searchBar.llSelectCategories.setVisibility(View.GONE);
        streamBinding.cvCategoryList.setVisibility(View.GONE);
    }

    public final void scrollToSelectedCategory() {
        ArrayList<CategoryModel> arrayList = this.streams;
        // Nothing happens while streams is null or empty.
        if (arrayList == null || arrayList.isEmpty()) {
            return;
        }
        CategoryListAdapter categoryListAdapter = this.streamAdapter;
        if (categoryListAdapter != null) {
            ArrayList<CategoryModel> arrayList2 = this.streams;
            Intrinsics.checkNotNull(arrayList2);
            // Hands the full list and the current selection to the category adapter before
            // scrolling.
            categoryListAdapter.setCategories(arrayList2, this.category, true);
        }
        ArrayList<CategoryModel> arrayList3 = this.streams;
        if (arrayList3 != null) {
            int index = 0;
            // Scrolls rvCategories to each entry whose id equals the selected category's id, so
            // with duplicate ids the last match is the final position. The index < 0 check catches
            // overflow of the int counter.
            for (Object obj : arrayList3) {
                int nextIndex = index + 1;
                if (index < 0) {
                    CollectionUtils.throwIndexOverflow();
                    throw null;
                }
                CategoryModel categoryModel = (CategoryModel) obj;
                CategoryModel categoryModel2 = this.category;
                if (categoryModel2 != null && Intrinsics.areEqual(categoryModel2.getCategoryId(), categoryModel.getCategoryId())) {
                    ((StreamFragmentBinding) this.binding).rvCategories.scrollToPosition(index);
                }
                index = nextIndex;
            }
        }
    }
}
