/*
 * Handles an AdMob banner's load result. On success it empties the container, adds the banner and
 * shows it; on failure it hides the container. A null container makes both callbacks do nothing.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

/** Puts a loaded AdMob banner into its container; hides the container when no ad loads. */
public final class BannerAdListener extends AdListener {
    public final RelativeLayout layout;
    public final AdView adView;

    public BannerAdListener(RelativeLayout layout, AdView adView) {
        this.layout = layout;
        this.adView = adView;
    }

    @Override
    public void onAdLoaded() {
        if (layout != null) {
            // Clears any earlier banner, so the container holds only this one.
            layout.removeAllViews();
            layout.addView(adView);
            layout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        if (layout != null) {
            layout.setVisibility(View.GONE);
        }
    }
}
