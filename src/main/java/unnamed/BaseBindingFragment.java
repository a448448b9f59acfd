/*
 * Manages the fragment's banner slots alongside its binding. On phones each slot gets a Facebook
 * banner unless the isFbAd preference is off, and then an AdMob banner through BannerAds; TV mode
 * hides both slots. The current banners sit in facebookAdView and adView, and a newer load moves
 * the older view into a replaced list. onDestroyView destroys the replaced and the current banners
 * before calling the base.
 */
package unnamed;

import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.facebook.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function3;

/**
 * Base of the list fragments (MediaListFragment, StreamFragment): inflates the binding from the
 * given factory (inflater, container, attach=false) and, once the view exists, runs setupViews,
 * setupListeners, bindClickListeners and observeData in that order. The binding is dropped when
 * the view goes, and the banner ads loaded into it are destroyed with it.
 */
public abstract class BaseBindingFragment extends BindingFragment<BaseViewBinding> {
    /**
     * Invoked with the inflater, the container and false. Its result must be a BaseViewBinding, or
     * the cast in inflateBinding fails.
     */
    public final Function3 bindingFactory;
    public com.facebook.ads.AdView facebookAdView;
    public AdView adView;
    /**
     * Banners that a later loadBannerAd call replaced. They are kept until onDestroyView destroys
     * them.
     */
    private final List<com.facebook.ads.AdView> replacedFacebookAdViews = new ArrayList<>();
    private final List<AdView> replacedAdViews = new ArrayList<>();

    public BaseBindingFragment(Function3 bindingFactory) {
        this.bindingFactory = bindingFactory;
    }

    public abstract void setupViews();

    public abstract void observeData();

    public void setupListeners() {
    }

    public void bindClickListeners() {
    }

    @Override
    public final BaseViewBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        // False keeps the inflated root unattached, leaving the fragment framework to add it to
        // the container.
        return (BaseViewBinding) this.bindingFactory.invoke(inflater, container, Boolean.FALSE);
    }

    @Override
    protected final void runViewHooks() {
        // Views are set up first, so the listener, click and observer hooks find them ready.
        setupViews();
        setupListeners();
        bindClickListeners();
        observeData();
    }

    @Override
    public void onDestroyView() {
        BannerAds.destroyReplaced(this.replacedAdViews, this.replacedFacebookAdViews);
        if (this.adView != null) {
            this.adView.destroy();
            this.adView = null;
        }
        if (this.facebookAdView != null) {
            this.facebookAdView.destroy();
            this.facebookAdView = null;
        }
        // The ads are destroyed before super.onDestroyView runs, while their containers are still
        // in place.
        super.onDestroyView();
    }

    /** The ad slots of the fragment's layout: TV banner first, phone banner second. */
    public final void setupFocusLayouts(RelativeLayout first, RelativeLayout second) {
        loadBannerAds(first, second);
    }

    /** As BaseBindingActivity.loadBannerAds: phones load both slots, TV hides them. */
    public final void loadBannerAds(RelativeLayout bannerFb, RelativeLayout bannerAdmob) {
        SharedPreferences sharedPreferences = AppPreferences.preferences;
        // With no preferences loaded, the device counts as a phone and banners load.
        if (sharedPreferences != null ? !sharedPreferences.getBoolean("isAppRunningInTV", false) : true) {
            loadBannerAd(bannerFb);
            SharedPreferences sharedPreferences2 = AppPreferences.preferences;
            // With limited ads, the AdMob slot is only made visible and no banner is loaded into
            // it.
            if (sharedPreferences2 != null && sharedPreferences2.getBoolean("isLimitedAds", false)) {
                ViewUtils.setVisible(bannerAdmob, true);
            } else {
                loadBannerAd(bannerAdmob);
            }
            return;
        }
        if (bannerFb != null) {
            bannerFb.setVisibility(View.GONE);
        }
        if (bannerAdmob != null) {
            bannerAdmob.setVisibility(View.GONE);
        }
    }

    /** As BaseBindingActivity.loadBannerAd: Facebook unless isFbAd is off, then AdMob. */
    public final void loadBannerAd(RelativeLayout adContainer) {
        if (adContainer == null || getContext() == null) {
            return;
        }
        SharedPreferences sharedPreferences = AppPreferences.preferences;
        // Missing preferences count as isFbAd being on.
        if (sharedPreferences != null ? sharedPreferences.getBoolean("isFbAd", true) : true) {
            com.facebook.ads.AdView fbAdView = null;
            // When ads are blocked, the container is hidden and facebookAdView becomes null below.
            if (!Intrinsics.isAdsBlocked()) {
                adContainer.setVisibility(View.VISIBLE);
                // A fbBannerAdId saved in preferences overrides this default.
                String placementId = "YOUR_FACEBOOK_BANNER_PLACEMENT_ID";
                if (sharedPreferences != null) {
                    String savedId = sharedPreferences.getString("fbBannerAdId", placementId);
                    if (savedId != null) {
                        placementId = savedId;
                    }
                }
                fbAdView = new com.facebook.ads.AdView(requireContext(), placementId, AdSize.BANNER_HEIGHT_50);
                fbAdView.loadAd(fbAdView.buildLoadAdConfig().withAdListener(new AdViewListener(adContainer, fbAdView)).build());
            } else {
                adContainer.setVisibility(View.GONE);
            }
            // The old banner is not destroyed now. It is parked, so onDestroyView can release it
            // later.
            if (this.facebookAdView != null) {
                this.replacedFacebookAdViews.add(this.facebookAdView);
            }
            this.facebookAdView = fbAdView;
            return;
        }
        if (this.adView != null) {
            this.replacedAdViews.add(this.adView);
        }
        // A null context made the method return at the top, so requireContext here has a context.
        this.adView = BannerAds.createBannerAd(requireContext(), adContainer);
    }
}
