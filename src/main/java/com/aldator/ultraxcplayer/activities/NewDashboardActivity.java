/*
 * Drives the dashboard screen. It puts click, long-click and focus handlers on the live, movie and
 * series cards and the menu, observes four LiveData streams from a lazily built ContentViewModel,
 * and shows each category's last update time read from AppPreferences. initViews also sets up
 * casting on non-TV devices, sends the UMP consent request that gates MobileAds, checks the saved
 * login (calling DeviceUtils.requireSetup when a detail is missing) and can start an automatic
 * refresh. Each refresh method marks its category busy and asks the view model to fetch it. Cast
 * listeners are added in onResume and removed in onPause, and the session listener is removed
 * again in onStop.
 */
package com.aldator.ultraxcplayer.activities;

import android.content.SharedPreferences;
import android.graphics.Rect;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.mediarouter.app.MediaRouteButton;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.cast.framework.CastButtonFactory;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.SessionManager;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;
import com.aldator.ultraxcplayer.R;
import com.aldator.ultraxcplayer.models.StaticItemModel;
import com.aldator.ultraxcplayer.subs.SubActivity;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Inject;

import unnamed.ActivityDashboardBinding;
import unnamed.ActivityObserver;
import unnamed.ActivityUtil;
import unnamed.AdSdkState;
import unnamed.AppPreferences;
import unnamed.AppSettings;
import unnamed.BackPressCallback;
import unnamed.BaseBindingActivity;
import unnamed.BaseDashboardActivity;
import unnamed.CallbackAdapter;
import kotlin.jvm.internal.Reflection;
import unnamed.RuntimeUtils;
import unnamed.ClickHandler3;
import unnamed.ConsentErrorCallback;
import unnamed.ConsentParams;
import unnamed.ConsentUpdateCallback;
import unnamed.ContentViewModel;
import androidx.core.content.ContextCompat;
import unnamed.DashboardBindingInflater;
import unnamed.DashboardClickHandler;
import unnamed.DashboardClickListener;
import unnamed.DashboardObserverCallback;
import unnamed.DateUtils;
import unnamed.DeviceUtils;
import unnamed.DurationFactory;
import unnamed.EpgCallback;
import unnamed.EpgCallbackAdapter;
import unnamed.FocusChangeHandler;
import unnamed.FocusHighlightListener;
import unnamed.FocusMenuAction;
import unnamed.FullscreenFlag;
import unnamed.Histogram;
import unnamed.IncludeMenuBinding;
import unnamed.ItemAdapter;
import unnamed.LiveDataObserver;
import unnamed.LongClickHandler;
import unnamed.MediaSourceFactory;
import unnamed.MoreFeatureClickHandler;
import unnamed.MoreFeatureType;
import unnamed.RecentWatchDatabase;
import unnamed.RefreshDataAction;
import unnamed.ResultCallback;
import unnamed.StartSyncAction;
import unnamed.ViewModelFactoryProvider;
import unnamed.ViewModelStoreProvider;

@AndroidEntryPoint
public final class NewDashboardActivity extends BaseDashboardActivity {

    public static final int defaultCode = 0;
    /**
     * Each flag is set to true by its matching refresh method just before the view model fetch
     * starts; nothing in this class sets them back to false.
     */
    public boolean isLiveRefreshing = false;
    public boolean isMovieRefreshing = false;
    public boolean isSeriesRefreshing = false;
    /**
     * Filled by Hilt through NewDashboardActivity_MembersInjector.injectRecentWatchDataBase when
     * the activity is injected.
     */
    @Inject
    public RecentWatchDatabase recentWatchDataBase;
    public ActivityObserver activityObserver;
    public CastContext castContext;
    public CastSession castSession;
    /**
     * Created in initViews only when not running on TV and cast setup did not throw; otherwise it
     * stays null, which onResume and onPause check before adding or removing it.
     */
    public ResultCallback castStateListener;
    public MediaRouteButton mediaRouteButton;
    /**
     * The same instance is registered in onResume and unregistered in onPause and onStop, so each
     * removal matches the object that was added.
     */
    public final CallbackAdapter sessionListener = new CallbackAdapter(this, 27);
    /**
     * ViewModelLazy defers creating ContentViewModel until getViewModel first calls getValue, then
     * returns that same instance on later calls.
     */
    public final ViewModelLazy viewModel;

    public NewDashboardActivity() {
        // The inflater goes to the base class; every getBinding result in this class is cast to
        // ActivityDashboardBinding.
        super(DashboardBindingInflater.INSTANCE);
        ViewModelFactoryProvider factoryProvider = new ViewModelFactoryProvider(this);
        viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(ContentViewModel.class), new ViewModelStoreProvider(this, 0), factoryProvider, new ViewModelStoreProvider(this, 1));
    }

    /**
     * Static helper that takes the activity explicitly: true gives colorAccent and false gives
     * colorWhite, resolved through ContextCompat.
     */
    public static final int getHighlightColor(NewDashboardActivity newDashboardActivity, boolean z) {
        return ContextCompat.getColor(newDashboardActivity, z ? R.color.colorAccent : R.color.colorWhite);
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        // Runs before normal dispatch, so a tap outside the observer's active Snackbar dismisses
        // it; the event itself still reaches the views through super.
        ActivityObserver observer = activityObserver;
        if (observer != null) {
            Snackbar popup = observer.activePopup;
            if (popup != null) {
                // A popup that is no longer shown is treated as absent and left untouched.
                boolean attached = popup.isShown();
                if (!attached) {
                    popup = null;
                }
                if (popup != null) {
                    // getHitRect gives bounds relative to the Snackbar view's parent, and they are
                    // compared with the event's x and y as received by the activity.
                    Rect hitRect = new Rect();
                    popup.getView().getHitRect(hitRect);
                    // A touch outside the popup dismisses it
                    if (!hitRect.contains((int) ev.getX(), (int) ev.getY())) {
                        popup.dismiss();
                        // Clearing the reference stops later touches from testing a popup that is
                        // already dismissed.
                        observer.activePopup = null;
                    }
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public final void initListeners() {
        final ActivityDashboardBinding binding = (ActivityDashboardBinding) getBinding();
        SharedPreferences appPrefs = AppPreferences.prefs;
        // A null prefs object counts as not TV, so the menu button stays visible unless
        // isAppRunningInTV is stored as true.
        if (appPrefs != null ? appPrefs.getBoolean("isAppRunningInTV", false) : false) {
            DateUtils.hide(binding.menuButton, true);
        }

        // Each DashboardClickHandler gets this activity and an integer that selects its action;
        // the same integers recur in initViews, for example 15 on both menuSwitchUser and
        // ivMultiUser and 14 on menuSettings and ivSetting.
        binding.liveUpdateText.setOnClickListener(new DashboardClickHandler(this, 11));
        // Long clicks use a separate LongClickHandler per card, indexed 0 for live, 1 for movie
        // and 2 for series.
        binding.liveCard.setOnLongClickListener(new LongClickHandler(this, 0));

        binding.movieUpdateText.setOnClickListener(new DashboardClickHandler(this, 5));
        binding.movieCard.setOnLongClickListener(new LongClickHandler(this, 1));

        binding.seriesUpdateText.setOnClickListener(new DashboardClickHandler(this, 6));
        binding.seriesCard.setOnLongClickListener(new LongClickHandler(this, 2));

        // Short clicks on the three cards use 7, 8 and 9, while their update labels use 11, 5 and
        // 6.
        binding.liveCard.setOnClickListener(new DashboardClickHandler(this, 7));
        binding.movieCard.setOnClickListener(new DashboardClickHandler(this, 8));
        binding.seriesCard.setOnClickListener(new DashboardClickHandler(this, 9));

        final IncludeMenuBinding include = binding.includeMenu;
        include.menuMultiScreen.setOnClickListener(new DashboardClickHandler(this, 10));
        include.menuReload.setOnClickListener(new DashboardClickHandler(this, 12));
        include.menuAccount.setOnClickListener(new DashboardClickHandler(this, 13));
        include.menuSettings.setOnClickListener(new DashboardClickHandler(this, 14));
        include.menuSwitchUser.setOnClickListener(new DashboardClickHandler(this, 15));
        include.menuExit.setOnClickListener(new DashboardClickHandler(this, 0));

        binding.menuButton.setOnClickListener(new DashboardClickHandler(this, 1));

        binding.favoriteCard.setOnClickListener(new DashboardClickHandler(this, 2));
        binding.upgradeCard.setOnClickListener(new DashboardClickHandler(this, 3));
        binding.restoreCard.setOnClickListener(new DashboardClickHandler(this, 4));
    }

    @Override
    public final void initObservers() {
        ContentViewModel viewModel = getViewModel();
        // All four observers are bound to this activity's lifecycle, so LiveData drops them when
        // it is destroyed; each wraps a DashboardObserverCallback with its own index, 0 for
        // dashboardData through 3 for seriesUpdateState.
        viewModel.dashboardData.observe(this, new LiveDataObserver(new DashboardObserverCallback(this, 0), 12));
        ContentViewModel viewModel2 = getViewModel();
        viewModel2.liveUpdateState.observe(this, new LiveDataObserver(new DashboardObserverCallback(this, 1), 12));
        ContentViewModel viewModel3 = getViewModel();
        viewModel3.movieUpdateState.observe(this, new LiveDataObserver(new DashboardObserverCallback(this, 2), 12));
        ContentViewModel viewModel4 = getViewModel();
        viewModel4.seriesUpdateState.observe(this, new LiveDataObserver(new DashboardObserverCallback(this, 3), 12));
    }

    @Override
    public final void initViews() {
        // Registered with this activity as lifecycle owner, so the dispatcher removes the callback
        // when the activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, new BackPressCallback(5, this));
        SharedPreferences appPrefs = AppPreferences.prefs;
        // Cast setup is skipped on TV; a null prefs object counts as non-TV.
        if (appPrefs != null ? !appPrefs.getBoolean("isAppRunningInTV", false) : true) {
            // Any exception from CastContext or the button setup is logged and swallowed, leaving
            // castContext or castStateListener null, which the later lifecycle methods check.
            try {
                castContext = CastContext.getSharedInstance();
                mediaRouteButton = (MediaRouteButton) findViewById(R.id.media_route_button);
                if (mediaRouteButton != null) {
                    DateUtils.hide(mediaRouteButton, true);
                }
                if (mediaRouteButton != null) {
                    CastButtonFactory.setUpMediaRouteButton(getApplicationContext(), mediaRouteButton);
                }
                castContext = CastContext.getSharedInstance();
                castStateListener = new ResultCallback(this, 2);
            } catch (Exception e) {
                e.printStackTrace();
                Log.e("df", "" + e);
            }
        }

        final ActivityDashboardBinding binding = (ActivityDashboardBinding) getBinding();

        // Make nav items focusable
        binding.liveCard.setFocusable(true);
        binding.movieCard.setFocusable(true);
        binding.seriesCard.setFocusable(true);
        binding.menuButton.setFocusable(true);
        binding.favoriteCard.setFocusable(true);
        binding.upgradeCard.setFocusable(true);
        binding.restoreCard.setFocusable(true);

        // The three category cards get a FocusChangeHandler with a null second argument, while the
        // menu button and the three feature cards each get an extra object built from the binding
        // and this activity.
        ConstraintLayout navLive = binding.liveCard;
        navLive.setOnFocusChangeListener(new FocusChangeHandler(navLive, null));
        ConstraintLayout navMovie = binding.movieCard;
        navMovie.setOnFocusChangeListener(new FocusChangeHandler(navMovie, null));
        ConstraintLayout navSeries = binding.seriesCard;
        navSeries.setOnFocusChangeListener(new FocusChangeHandler(navSeries, null));

        LinearLayout menuBtn = binding.menuButton;
        menuBtn.setOnFocusChangeListener(new FocusChangeHandler(menuBtn, new FocusMenuAction(20, binding, this, false)));
        LinearLayout cardFav = binding.favoriteCard;
        cardFav.setOnFocusChangeListener(new FocusChangeHandler(cardFav, new MoreFeatureClickHandler(20, binding, this)));
        LinearLayout cardUpgrade = binding.upgradeCard;
        cardUpgrade.setOnFocusChangeListener(new FocusChangeHandler(cardUpgrade, new EpgCallbackAdapter(19, binding, this)));
        LinearLayout cardRestore = binding.restoreCard;
        cardRestore.setOnFocusChangeListener(new FocusChangeHandler(cardRestore, new MediaSourceFactory(20, binding, this)));

        // The app bar's icons: switch user, account, recordings, app update, VPN and settings.
        findViewById(R.id.ivMultiUser).setOnClickListener(new DashboardClickHandler(this, 15));
        findViewById(R.id.ivProfile).setOnClickListener(new DashboardClickListener(this, 13));
        findViewById(R.id.ivRecording).setOnClickListener(new DashboardClickListener(this, 12));
        // ivUpdate gets an ItemAdapter backed by an EpgCallback, together with a StaticItemModel
        // for AppUpdate that uses the update title and icon 0.
        findViewById(R.id.ivUpdate).setOnClickListener(new ClickHandler3(18, new ItemAdapter(this, null, new EpgCallback(this, 28)), new StaticItemModel(MoreFeatureType.AppUpdate, R.string.update, 0)));
        findViewById(R.id.ivVpn).setOnClickListener(new DashboardClickListener(this, 10));
        findViewById(R.id.ivSetting).setOnClickListener(new DashboardClickHandler(this, 14));

        IncludeMenuBinding include2 = binding.includeMenu;
        DateUtils.hide(include2.labelSettings, true);
        DateUtils.hide(include2.labelAccount, true);
        DateUtils.hide(include2.labelReload, true);
        DateUtils.hide(include2.labelSettings, true);
        DateUtils.hide(include2.labelSwitchUser, true);
        DateUtils.hide(include2.labelExit, true);

        // menuSettings passes this activity as the second argument and the others pass 1, 2 and 3;
        // menuAccount and menuMultiScreen get no focus listener here.
        include2.menuSettings.setOnFocusChangeListener(new FocusChangeHandler(include2, this));
        include2.menuExit.setOnFocusChangeListener(new FocusChangeHandler(include2, 1));
        include2.menuSwitchUser.setOnFocusChangeListener(new FocusChangeHandler(include2, 2));
        include2.menuReload.setOnFocusChangeListener(new FocusChangeHandler(include2, 3));

        AtomicBoolean adsInitialized = AdSdkState.initialized;
        ConsentParams consentParams = new ConsentParams();
        ConsentInformation consentInformation = UserMessagingPlatform.getConsentInformation(this);
        if (consentInformation != null) {
            // requestConsentInfoUpdate is asynchronous, so the canRequestAds check just after it
            // reads consent already stored, not the result of this request.
            consentInformation.requestConsentInfoUpdate(this, consentParams, new ConsentUpdateCallback(0, this, consentInformation), new ConsentErrorCallback(5));
        }
        // getAndSet(true) on the shared AtomicBoolean lets MobileAds.initialize run at most once
        // per process, even if several activity instances reach this point.
        if (consentInformation != null && consentInformation.canRequestAds() && !AdSdkState.initialized.getAndSet(true)) {
            MobileAds.initialize(this);
        }
        // Kept in a field because dispatchTouchEvent reads its activePopup.
        activityObserver = new ActivityObserver(this);
        getLifecycle().addObserver(activityObserver);

        // Ask for setup when any saved login detail is missing
        SharedPreferences settings = AppSettings.prefs;
        String url = "";
        String username;
        // A null prefs object or null stored value counts as an empty string. The checks run
        // username, then password, then url, and the first empty one calls requireSetup once; for
        // example a saved username with an empty password reaches the else branch below and the
        // url is never read.
        if (settings == null || (username = settings.getString("username", "")) == null) {
            username = "";
        }
        if (username.length() != 0) {
            SharedPreferences passwordSettings = AppSettings.prefs;
            String password;
            if (passwordSettings == null || (password = passwordSettings.getString("password", "")) == null) {
                password = "";
            }
            if (password.length() != 0) {
                SharedPreferences urlSettings = AppSettings.prefs;
                if (urlSettings != null) {
                    String savedUrl = urlSettings.getString("url", "");
                    if (savedUrl != null) {
                        url = savedUrl;
                    }
                }
                if (url.length() == 0) {
                    DeviceUtils.requireSetup(this);
                }
            } else {
                DeviceUtils.requireSetup(this);
            }
        } else {
            DeviceUtils.requireSetup(this);
        }

        ((ActivityDashboardBinding) getBinding()).includeMenu.menuMultiScreen.setVisibility(View.GONE);
        // Auto refresh needs lockLol set and autoDataUpdateEnable, which defaults to true. Each
        // category whose DataApiStatus flag is false is then refreshed in the order movie, live,
        // series; for example movie true and the other two false refreshes only live and series.
        if (AppPreferences.getBoolean("lockLol", false) && AppPreferences.getBoolean("autoDataUpdateEnable", true)) {
            if (!AppPreferences.getBoolean("movieDataApiStatus", false)) {
                refreshMovieData();
            }
            if (!AppPreferences.getBoolean("liveDataApiStatus", false)) {
                refreshLiveData();
            }
            if (!AppPreferences.getBoolean("seriesDataApiStatus", false)) {
                refreshSeriesData();
            }
        }
        new Histogram((BaseBindingActivity) this, (SubActivity) null).checkSubscription(true);
        // When FullscreenFlag.isSet is false, a StartSyncAction is started in the view model's
        // coroutine scope rather than the activity's.
        if (!FullscreenFlag.isSet) {
            ContentViewModel model = getViewModel();
            RuntimeUtils.launch(ViewModelKt.getViewModelScope(model), null, null, new StartSyncAction(model, null), 3);
        }

        ActivityDashboardBinding binding2 = (ActivityDashboardBinding) getBinding();
        // INVISIBLE rather than GONE keeps the three labels' space in the layout on TV.
        if (DeviceUtils.isTv()) {
            binding2.liveUpdateText.setVisibility(View.INVISIBLE);
            binding2.movieUpdateText.setVisibility(View.INVISIBLE);
            binding2.seriesUpdateText.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SharedPreferences appPrefs = AppPreferences.prefs;
        // Cache clearing defaults to on: it runs when the flag is missing or prefs is null.
        if (appPrefs != null ? appPrefs.getBoolean("isAutoClearCache", true) : true) {
            DeviceUtils.clearCache(this, false);
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        SharedPreferences appPrefs = AppPreferences.prefs;
        String language;
        // A null prefs object or stored value counts as "en"; the locale is reapplied here only
        // for other languages, while onResume applies it every time.
        if (appPrefs == null || (language = appPrefs.getString("language", "en")) == null) {
            language = "en";
        }
        if (!language.equalsIgnoreCase("en")) {
            ActivityUtil.applyLocale(this);
        }
        // Removes the cast listeners that onResume added; each step checks for null because cast
        // setup may have failed or been skipped on TV.
        try {
            ResultCallback listener = this.castStateListener;
            if (listener != null) {
                CastContext context = this.castContext;
                if (context != null) {
                    context.removeCastStateListener(listener);
                }
            }
            CastContext sessionContext = this.castContext;
            if (sessionContext != null) {
                SessionManager sessionManager = sessionContext.getSessionManager();
                if (sessionManager != null) {
                    sessionManager.removeSessionManagerListener(this.sessionListener, CastSession.class);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("df", "" + e);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Update timestamps
        updateTimestamps("all");

        // Update date/time
        TextView date = ((ActivityDashboardBinding) getBinding()).includeMenu.dateText;
        TextView time = ((ActivityDashboardBinding) getBinding()).includeMenu.timeText;
        date.setText(DateUtils.getCurrentDate());
        time.setText(DateUtils.getCurrentTime());
        ((ActivityDashboardBinding) getBinding()).includeMenu.menuNotice.setVisibility(View.GONE);

        ActivityUtil.applyLocale(this);

        SharedPreferences appPrefs = AppPreferences.prefs;
        // The live card is switched between GONE and VISIBLE on every resume, so a change to
        // hideLiveTv shows when the user returns to this screen.
        if (appPrefs != null ? appPrefs.getBoolean("hideLiveTv", false) : false) {
            ((ActivityDashboardBinding) getBinding()).liveCard.setVisibility(View.GONE);
        } else {
            ((ActivityDashboardBinding) getBinding()).liveCard.setVisibility(View.VISIBLE);
        }

        try {
            SharedPreferences tvPrefs = AppPreferences.prefs;
            if (tvPrefs != null ? !tvPrefs.getBoolean("isAppRunningInTV", false) : true) {
                ResultCallback resultCallback = castStateListener;
                if (resultCallback != null) {
                    CastContext context = this.castContext;
                    if (context != null) {
                        context.addCastStateListener(resultCallback);
                    }
                }
                CastContext sessionContext = this.castContext;
                if (sessionContext != null) {
                    SessionManager sessionManager = sessionContext.getSessionManager();
                    if (sessionManager != null) {
                        sessionManager.addSessionManagerListener(this.sessionListener, CastSession.class);
                    }
                }
                // Looked up only while none is held; a null shared instance or session manager
                // leaves castSession null, and the lookup is tried again on the next resume.
                if (this.castSession == null) {
                    CastContext sharedInstance = CastContext.getSharedInstance();
                    SessionManager currentManager;
                    this.castSession = (sharedInstance == null || (currentManager = sharedInstance.getSessionManager()) == null) ? null : currentManager.getCurrentCastSession();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The banner is requested again into adContainer on each resume.
        loadBannerAds(((ActivityDashboardBinding) getBinding()).adContainer, null);
    }

    @Override
    public final void onStop() {
        try {
            // Uses the shared CastContext rather than the castContext field, so removal is tried
            // even when initViews never stored one; any exception is only logged, and super.onStop
            // still runs afterward.
            CastContext sharedInstance = CastContext.getSharedInstance();
            if (sharedInstance != null) {
                SessionManager sessionManager = sharedInstance.getSessionManager();
                if (sessionManager != null) {
                    sessionManager.removeSessionManagerListener(this.sessionListener, CastSession.class);
                }
            }
        } catch (Exception e) {
            Log.e("df", "" + e);
        }
        super.onStop();
    }

    /**
     * All callers go through here, so the lazy view model is created once and then reused.
     */
    public final ContentViewModel getViewModel() {
        return (ContentViewModel) viewModel.getValue();
    }

    /**
     * Starts RefreshDataAction for the given type in the view model's scope; unlike
     * refreshLiveData and the other two, it changes no progress views or flags.
     */
    public final void refreshData(String dataType) {
        ContentViewModel model = getViewModel();
        RuntimeUtils.launch(ViewModelKt.getViewModelScope(model), null, null, new RefreshDataAction(model, this, dataType, null), 3);
    }

    /**
     * Sets a category's update label from its saved time, formatted by DateUtils.formatUpdateTime
     * with an empty string when nothing is saved.
     */
    public final void updateTimestamps(String categoryType) {
        ActivityDashboardBinding binding = (ActivityDashboardBinding) getBinding();
        String str = "";
        // The switch narrows by hash, then equals confirms the exact name, so any other string,
        // including "all" or one with a colliding hash, falls through to update all three labels.
        switch (categoryType.hashCode()) {
            case -905838985:
                if (categoryType.equals("series")) {
                    TextView textView = binding.seriesUpdateText;
                    SharedPreferences appPrefs = AppPreferences.prefs;
                    if (appPrefs != null) {
                        String savedTime = appPrefs.getString("seriesUpdateDateTime", "");
                        if (savedTime != null) {
                            str = savedTime;
                        }
                    }
                    textView.setText(DateUtils.formatUpdateTime(this, str));
                    return;
                }
                break;
            case 3322092:
                if (categoryType.equals("live")) {
                    TextView textView2 = binding.liveUpdateText;
                    SharedPreferences appPrefs = AppPreferences.prefs;
                    if (appPrefs != null) {
                        String savedTime = appPrefs.getString("liveTvUpdateDateTime", "");
                        if (savedTime != null) {
                            str = savedTime;
                        }
                    }
                    textView2.setText(DateUtils.formatUpdateTime(this, str));
                    return;
                }
                break;
            case 104087344:
                if (categoryType.equals("movie")) {
                    TextView textView3 = binding.movieUpdateText;
                    SharedPreferences appPrefs = AppPreferences.prefs;
                    if (appPrefs != null) {
                        String savedTime = appPrefs.getString("movieUpdateDateTime", "");
                        if (savedTime != null) {
                            str = savedTime;
                        }
                    }
                    textView3.setText(DateUtils.formatUpdateTime(this, str));
                    return;
                }
                break;
        }
        // Reached only when no case returned; str is still empty here, so the series label below
        // starts from "" like the other two.
        TextView textView4 = binding.liveUpdateText;
        SharedPreferences livePrefs = AppPreferences.prefs;
        String liveTime;
        if (livePrefs == null || (liveTime = livePrefs.getString("liveTvUpdateDateTime", "")) == null) {
            liveTime = "";
        }
        textView4.setText(DateUtils.formatUpdateTime(this, liveTime));
        TextView textView5 = binding.movieUpdateText;
        SharedPreferences moviePrefs = AppPreferences.prefs;
        String movieTime;
        if (moviePrefs == null || (movieTime = moviePrefs.getString("movieUpdateDateTime", "")) == null) {
            movieTime = "";
        }
        textView5.setText(DateUtils.formatUpdateTime(this, movieTime));
        TextView textView6 = binding.seriesUpdateText;
        SharedPreferences seriesPrefs = AppPreferences.prefs;
        if (seriesPrefs != null) {
            String seriesTime = seriesPrefs.getString("seriesUpdateDateTime", "");
            if (seriesTime != null) {
                str = seriesTime;
            }
        }
        textView6.setText(DateUtils.formatUpdateTime(this, str));
    }

    /**
     * Shows liveProgress, hides the refresh icon and shows the refreshing text before the fetch
     * starts, so the feedback appears at once; it also sets the flag and the loading state.
     */
    public final void refreshLiveData() {
        ActivityDashboardBinding binding = (ActivityDashboardBinding) getBinding();
        DateUtils.show(binding.liveProgress, true);
        DateUtils.hide(binding.liveRefreshIcon, true);
        binding.liveUpdateText.setText(getString(R.string.refreshing));
        isLiveRefreshing = true;
        DurationFactory.setLoading(this, true);
        getViewModel().fetchData("live");
    }

    /**
     * Same steps as refreshLiveData for movies, except the loading state is set before the flag.
     */
    public final void refreshMovieData() {
        ActivityDashboardBinding binding = (ActivityDashboardBinding) getBinding();
        DateUtils.show(binding.movieProgress, true);
        DateUtils.hide(((ActivityDashboardBinding) getBinding()).movieRefreshIcon, true);
        binding.movieUpdateText.setText(getString(R.string.refreshing));
        DurationFactory.setLoading(this, true);
        isMovieRefreshing = true;
        getViewModel().fetchData("movie");
    }

    /**
     * Same steps as refreshMovieData, applied to the series progress view, icon and label.
     */
    public final void refreshSeriesData() {
        ActivityDashboardBinding binding = (ActivityDashboardBinding) getBinding();
        DateUtils.show(binding.seriesProgress, true);
        DateUtils.hide(((ActivityDashboardBinding) getBinding()).seriesRefreshIcon, true);
        binding.seriesUpdateText.setText(getString(R.string.refreshing));
        DurationFactory.setLoading(this, true);
        isSeriesRefreshing = true;
        getViewModel().fetchData("series");
    }
}
