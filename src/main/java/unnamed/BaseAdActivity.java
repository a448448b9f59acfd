package unnamed;

import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdView;

/**
 * Base of the screens that show ads below their content without a binding base (the TMDB person screen): the
 * banner goes into the first container through BannerAds (which hides it when ads must not show); the native
 * container stays hidden, as no native ad is requested.
 */
public abstract class BaseAdActivity extends DialogBaseActivity {
    /** The banner shown, destroyed with the screen. */
    public AdView adView;

    public final void loadAds(RelativeLayout banner, RelativeLayout nativeContainer) {
        if (nativeContainer != null) {
            nativeContainer.setVisibility(View.GONE);
        }
        if (adView != null) {
            adView.destroy();
        }
        adView = BannerAds.createBannerAd(this, banner);
    }

    @Override
    protected void onDestroy() {
        if (adView != null) {
            adView.destroy();
            adView = null;
        }
        super.onDestroy();
    }
}
