package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.aldator.ultraxcplayer.R;

/**
 * View binding of include_ad_layout: two banner containers. Screens read them under their own
 * names, so each container is exposed under every name its callers use (first and second slot).
 */
public final class IncludeAdLayoutBinding implements androidx.viewbinding.ViewBinding {
    public final LinearLayout rootView;
    public final RelativeLayout adTvBanner, adView, adViewContainer, adContainer, bannerContainer, firstButton, rlFirst;
    public final RelativeLayout adBanner, facebookAdView, facebookAdViewContainer, facebookContainer, nativeAdContainer, bannerLayout, secondButton, rlSecond;

    public IncludeAdLayoutBinding(LinearLayout rootView, RelativeLayout first, RelativeLayout second) {
        this.rootView = rootView;
        adTvBanner = adView = adViewContainer = adContainer = bannerContainer = firstButton = rlFirst = first;
        adBanner = facebookAdView = facebookAdViewContainer = facebookContainer = nativeAdContainer = bannerLayout = secondButton = rlSecond = second;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static IncludeAdLayoutBinding bind(View view) {
        return new IncludeAdLayoutBinding((LinearLayout) view, RequiredViews.get(view, R.id.rlAdFirst), RequiredViews.get(view, R.id.rlAdSecond));
    }
}
