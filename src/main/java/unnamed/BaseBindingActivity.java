/*
 * Base activity for screens built from a ViewBinding. onCreate inflates the binding through the
 * factory given to the constructor, sets its root as content, then calls initViews, setupObservers
 * and setupAdapters in that order, so each hook can use getBinding. The activity also pins the
 * font scale to 1.0, shows or hides the system bars by orientation on configuration change and on
 * resume, and places banner ads according to flags in AppPreferences. Banner views replaced by a
 * later load are kept in lists and destroyed with the current ones in onDestroy.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.viewbinding.ViewBinding;

import com.facebook.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.aldator.ultraxcplayer.R;

import kotlin.jvm.functions.Function1;

public abstract class BaseBindingActivity<VB extends ViewBinding> extends DialogBaseActivity {
    /**
     * Invoked once in onCreate with the activity's LayoutInflater, and its result is stored in
     * binding.
     */
    public final Function1<? super LayoutInflater, ? extends VB> bindingFactory;
    /**
     * Read in onStart: true clears window flag 1024 and false sets it.
     */
    public boolean showStatusBar = true;
    public VB binding;
    /**
     * Latest Facebook banner from loadBannerAd; it is null if the Facebook path ran while ads were
     * blocked.
     */
    public com.facebook.ads.AdView facebookAdView;
    public AdView adView;
    /**
     * Banners displaced by a later loadBannerAd call, kept so that onDestroy can destroy them as
     * well, since the fields above hold only the current view.
     */
    private final List<com.facebook.ads.AdView> replacedFacebookAdViews = new ArrayList<>();
    private final List<AdView> replacedAdViews = new ArrayList<>();
    /**
     * Final and true, so onResume re-applies the orientation system UI on every resume.
     */
    public final boolean checkOrientationOnResume = true;
    /** Default int value the screens read before any other is set. */
    public static final int DEFAULT_INT = 0;

    public BaseBindingActivity(Function1<? super LayoutInflater, ? extends VB> bindingFactory) {
        this.bindingFactory = bindingFactory;
    }

    @Override
    public final void attachBaseContext(Context baseContext) {
        Intrinsics.checkNotNullParameter(baseContext, "newBase");
        // Copying the configuration and forcing fontScale to 1.0 makes resources from this context
        // ignore the user's system font size.
        Configuration configuration = new Configuration(baseContext.getResources().getConfiguration());
        configuration.fontScale = 1.0f;
        Context context2 = baseContext.createConfigurationContext(configuration);
        Intrinsics.checkNotNullExpressionValue(context2, "createConfigurationContext(...)");
        super.attachBaseContext(context2);
    }

    public final VB getBinding() {
        VB viewBinding = this.binding;
        if (viewBinding != null) {
            return viewBinding;
        }
        // Throws if read before onCreate has assigned binding; the throw null after it is never
        // reached.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    public abstract void initViews();

    public abstract void setupAdapters();

    public abstract void setupObservers();

    /**
     * Phone banner placement: off TV, bannerFb is loaded, and bannerAdmob is only made visible
     * when isLimitedAds is set, otherwise it is loaded too. On TV both containers get visibility 8
     * and no ad is requested. Both containers go through loadBannerAd, so isFbAd decides the ad
     * network for each one, whatever the parameter names say.
     */
    public final void loadBannerAds(RelativeLayout bannerFb, RelativeLayout bannerAdmob) {
        SharedPreferences sharedPreferences = AppPreferences.preferences;
        // With no preferences object this condition is true, so the device is treated as not a TV.
        if (sharedPreferences != null ? !sharedPreferences.getBoolean("isAppRunningInTV", false) : !false) {
            loadBannerAd(bannerFb);
            SharedPreferences sharedPreferences2 = AppPreferences.preferences;
            if (sharedPreferences2 == null ? false : sharedPreferences2.getBoolean("isLimitedAds", false)) {
                ViewUtils.setVisible(bannerAdmob, true);
                return;
            } else {
                loadBannerAd(bannerAdmob);
                return;
            }
        }
        if (bannerFb != null) {
            bannerFb.setVisibility(8);
        }
        if (bannerAdmob != null) {
            bannerAdmob.setVisibility(8);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        Intrinsics.checkNotNullParameter(newConfig, "newConfig");
        super.onConfigurationChanged(newConfig);
        // Re-applies bar visibility for the new orientation, so rotation updates the bars without
        // waiting for onResume.
        applySystemUiForOrientation(newConfig.orientation);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater layoutInflater = getLayoutInflater();
        Intrinsics.checkNotNullExpressionValue(layoutInflater, "getLayoutInflater(...)");
        // The factory must not return null, because the check on the next line throws on null.
        VB viewBinding = this.bindingFactory.invoke(layoutInflater);
        Intrinsics.checkNotNullParameter(viewBinding, "<set-?>");
        this.binding = viewBinding;
        // Content is set before the three hooks so that the binding's views are attached when
        // initViews runs.
        setContentView(getBinding().getRoot());
        initViews();
        setupObservers();
        setupAdapters();
    }

    @Override
    public void onDestroy() {
        // All ad views are destroyed before super.onDestroy so their loaders stop with the
        // activity.
        BannerAds.destroyReplaced(this.replacedAdViews, this.replacedFacebookAdViews);
        BaseAdView baseAdView = this.adView;
        if (baseAdView != null) {
            baseAdView.destroy();
        }
        com.facebook.ads.AdView adView2 = this.facebookAdView;
        if (adView2 != null) {
            adView2.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Exceptions from reading the configuration or touching the window are printed and
        // ignored, so they do not abort the resume.
        try {
            if (this.checkOrientationOnResume) {
                applySystemUiForOrientation(getResources().getConfiguration().orientation);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getWindow();
        if (window != null) {
            // colorPrimary is resolved from the current theme on each start, so the status bar
            // follows the active theme.
            TypedValue outVal = new TypedValue();
            getTheme().resolveAttribute(R.attr.colorPrimary, outVal, true);
            window.setStatusBarColor(outVal.data);
        }
        if (this.showStatusBar) {
            getWindow().clearFlags(1024);
            return;
        }
        getWindow().setFlags(1024, 1024);
    }

    // Landscape hides the system bars, any other orientation shows them again (not on TV).
    public final void applySystemUiForOrientation(int orientation) {
        SharedPreferences sharedPreferences = AppPreferences.preferences;
        if (sharedPreferences != null ? !sharedPreferences.getBoolean("isAppRunningInTV", false) : !false) {
            if (2 == orientation) {
                // Below API 30, window flags and decor visibility bits hide the bars. From API 30
                // the insets controller hides mask 519 and lets a swipe show the bars briefly.
                if (Build.VERSION.SDK_INT < 30) {
                    getWindow().setFlags(1024, 1024);
                    getWindow().addFlags(67108864);
                    View decorView = getWindow().getDecorView();
                    Intrinsics.checkNotNullExpressionValue(decorView, "getDecorView(...)");
                    decorView.setSystemUiVisibility(5122);
                    return;
                }
                WindowInsetsControllerCompat systemBarsController = ViewCompat.getWindowInsetsController(getWindow().getDecorView());
                // If the decor view has no insets controller, nothing changes.
                if (systemBarsController != null) {
                    WindowInsetsControllerCompat logHelper = systemBarsController;
                    logHelper.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                    logHelper.hide(519);
                    return;
                }
                return;
            }
            Window window = getWindow();
            if (window != null) {
                // From API 30 the same mask 519 is shown again through the controller. Older
                // levels clear flag 1024, reset decor visibility to 0 and restore the system bar
                // colour.
                if (Build.VERSION.SDK_INT >= 30) {
                    WindowInsetsControllerCompat systemBarsController2 = ViewCompat.getWindowInsetsController(getWindow().getDecorView());
                    if (systemBarsController2 != null) {
                        WindowInsetsControllerCompat logHelper2 = systemBarsController2;
                        logHelper2.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                        logHelper2.show(519);
                        return;
                    }
                    return;
                }
                window.clearFlags(1024);
                window.getDecorView().setSystemUiVisibility(0);
                window.setStatusBarColor(AppUtils.getSystemBarColor(this));
                window.clearFlags(1024);
            }
        }
    }

    /**
     * Paints both the navigation bar and the status bar with the app bar colour, and any exception
     * is printed and swallowed.
     */
    public final void applyBarColors() {
        try {
            Window window = getWindow();
            if (window != null) {
                window.setNavigationBarColor(AppUtils.getAppBarColor(this));
            }
            Window window2 = getWindow();
            if (window2 != null) {
                window2.setStatusBarColor(AppUtils.getAppBarColor(this));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void applyImmersiveMode() {
        try {
            Window window = getWindow();
            if (window != null) {
                WindowManager.LayoutParams attributes = getWindow().getAttributes();
                Intrinsics.checkNotNullExpressionValue(attributes, "getAttributes(...)");
                // -67108865 is the bitwise complement of 67108864, so the AND clears only that one
                // bit before the attributes are written back.
                attributes.flags &= -67108865;
                Window window2 = getWindow();
                if (window2 != null) {
                    window2.setAttributes(attributes);
                }
                Window window3 = getWindow();
                if (window3 != null) {
                    window3.setNavigationBarColor(AppUtils.getSystemBarColor(this));
                }
                // The bit cleared above is added back through addFlags after the navigation colour
                // is set, then decor visibility goes to 0 and then 1280.
                window.addFlags(67108864);
                window.getDecorView().setSystemUiVisibility(0);
                window.getDecorView().setSystemUiVisibility(1280);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads one banner into adContainer, and a null container does nothing. isFbAd, which counts
     * as true when it is unset or the preferences are missing, selects the Facebook path;
     * otherwise BannerAds.createBannerAd builds the view. On either path, an existing view of that
     * kind moves to its replaced list before the field is overwritten, so onDestroy still destroys
     * it.
     */
    public final void loadBannerAd(RelativeLayout adContainer) {
        if (adContainer != null) {
            SharedPreferences sharedPreferences = AppPreferences.preferences;
            if (sharedPreferences != null ? sharedPreferences.getBoolean("isFbAd", true) : true) {
                com.facebook.ads.AdView adView2 = null;
                // When ads are blocked, the container gets visibility 8, no request is made and
                // facebookAdView becomes null.
                if (!Intrinsics.isAdsBlocked()) {
                    adContainer.setVisibility(0);
                    SharedPreferences sharedPreferences2 = AppPreferences.preferences;
                    // This placeholder placement id is used when fbBannerAdId is not saved or
                    // reads back as null.
                    String string = "YOUR_FACEBOOK_BANNER_PLACEMENT_ID";
                    if (sharedPreferences2 != null) {
                        String savedId = sharedPreferences2.getString("fbBannerAdId", "YOUR_FACEBOOK_BANNER_PLACEMENT_ID");
                        if (savedId != null) {
                            string = savedId;
                        }
                    }
                    com.facebook.ads.AdView adView3 = new com.facebook.ads.AdView(this, string, AdSize.BANNER_HEIGHT_50);
                    // The view is not added to the container here, and AdViewListener receives
                    // both the container and the view.
                    adView3.loadAd(adView3.buildLoadAdConfig().withAdListener(new AdViewListener(adContainer, adView3)).build());
                    adView2 = adView3;
                } else {
                    adContainer.setVisibility(8);
                }
                if (this.facebookAdView != null) {
                    this.replacedFacebookAdViews.add(this.facebookAdView);
                }
                this.facebookAdView = adView2;
                return;
            }
            if (this.adView != null) {
                this.replacedAdViews.add(this.adView);
            }
            this.adView = BannerAds.createBannerAd(this, adContainer);
        }
    }

    /**
     * Variant that knows about TV. On a TV with isTvAdAllow set, both containers follow the same
     * isLimitedAds rule as loadBannerAds. In every other case it falls through to loadBannerAds.
     * For example, isAppRunningInTV true and isTvAdAllow false leads to loadBannerAds seeing a TV
     * and giving both containers visibility 8.
     */
    public final void loadTvAds(RelativeLayout bannerFb, RelativeLayout bannerAdmob) {
        SharedPreferences sharedPreferences = AppPreferences.preferences;
        if (sharedPreferences != null ? sharedPreferences.getBoolean("isAppRunningInTV", false) : false) {
            SharedPreferences sharedPreferences2 = AppPreferences.preferences;
            if (sharedPreferences2 != null ? sharedPreferences2.getBoolean("isTvAdAllow", false) : false) {
                loadBannerAd(bannerFb);
                SharedPreferences sharedPreferences3 = AppPreferences.preferences;
                if (sharedPreferences3 == null ? false : sharedPreferences3.getBoolean("isLimitedAds", false)) {
                    ViewUtils.setVisible(bannerAdmob, true);
                    return;
                } else {
                    loadBannerAd(bannerAdmob);
                    return;
                }
            }
        }
        loadBannerAds(bannerFb, bannerAdmob);
    }
}
