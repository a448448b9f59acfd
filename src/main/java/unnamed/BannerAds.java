/*
 * Builds banner ad views for a screen's ad container and tears old ones down. createBannerAd first
 * decides from Checks.isPremium() and flags in the shared AppPreferences.preferences store whether
 * ads may show at all. It then picks a banner size from the TV and tablet flags and starts a load
 * with a BannerAdListener attached. destroyReplaced destroys both kinds of banner views a caller
 * has collected. Every read of the store falls back to a default when the store is null.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class BannerAds {
    public static final AtomicBoolean initialized = new AtomicBoolean(false);

    /** Destroys the banner views a screen replaced with newer ones, and empties both lists. */
    public static void destroyReplaced(List<AdView> adViews, List<com.facebook.ads.AdView> facebookAdViews) {
        for (AdView replaced : adViews) {
            replaced.destroy();
        }
        adViews.clear();
        for (com.facebook.ads.AdView replaced : facebookAdViews) {
            replaced.destroy();
        }
        facebookAdViews.clear();
    }

    /**
     * Returns null and hides the container when ads must not show. Otherwise it makes the
     * container visible and returns a banner whose load has already started. The layout may be
     * null, in which case only the visibility changes are skipped.
     */
    public static AdView createBannerAd(Context ctx, RelativeLayout layout) {
        if (Checks.isPremium()) {
            if (layout != null) {
                layout.setVisibility(View.GONE);
            }
            return null;
        }
        SharedPreferences prefs = AppPreferences.preferences;
        // A null store counts as the Play build, so otherStoreBlocked stays false and ads go
        // ahead.
        boolean playAllowed = prefs != null ? prefs.getBoolean("isPlaySApp", true) : true;
        // outside the Play build, ads are off only when other stores are explicitly disallowed
        boolean otherStoreBlocked = false;
        if (!playAllowed) {
            SharedPreferences p2 = AppPreferences.preferences;
            otherStoreBlocked = p2 != null ? !p2.getBoolean("isAdAllowOtherStoreApp", true) : false;
        }
        if (otherStoreBlocked) {
            if (layout != null) {
                layout.setVisibility(View.GONE);
            }
            return null;
        }
        if (layout != null) {
            layout.setVisibility(View.VISIBLE);
        }
        AdView adView = new AdView(ctx);
        SharedPreferences p3 = AppPreferences.preferences;
        boolean onTv = p3 != null ? p3.getBoolean("isAppRunningInTV", false) : false;
        AdSize size;
        // TV gets FULL_BANNER. With the tablet flag set, the size is FULL_BANNER when
        // AppUtils.isTablet(ctx) also agrees and LEADERBOARD when it does not. Every other case
        // gets BANNER.
        if (onTv) {
            size = AdSize.FULL_BANNER;
        } else {
            SharedPreferences p4 = AppPreferences.preferences;
            boolean onTablet = p4 != null ? p4.getBoolean("isAppRunningInTablet", false) : false;
            if (onTablet) {
                if (AppUtils.isTablet(ctx)) {
                    size = AdSize.FULL_BANNER;
                } else {
                    size = AdSize.LEADERBOARD;
                }
            } else {
                size = AdSize.BANNER;
            }
        }
        Checks.checkNotNull(size);
        adView.setAdSize(size);
        SharedPreferences p5 = AppPreferences.preferences;
        String defaultId = "YOUR_AD_UNIT_ID";
        // A null result from the store is replaced by defaultId as well, so setAdUnitId is never
        // handed null.
        String adId = p5 != null ? p5.getString("mobAdId", defaultId) : defaultId;
        if (adId == null) {
            adId = defaultId;
        }
        adView.setAdUnitId(adId);
        adView.setAdListener(new BannerAdListener(layout, adView));
        AdRequest adRequest = new AdRequest.Builder().build();
        Checks.checkNotNullExpressionValue(adRequest, "build(...)");
        adView.loadAd(adRequest);
        return adView;
    }

    /** Called when memory runs low; BannerAds keeps no cache of its own, so there is nothing to free. */
    public static void trimCaches(Context ctx, boolean all) {
    }
}
