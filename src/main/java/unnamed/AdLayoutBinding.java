package unnamed;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.aldator.ultraxcplayer.R;

/**
 * View binding of include_ad_layout: two banner containers. Screens read them under their own
 * names, so each container is exposed under every name its callers use (first and second slot).
 */
public final class AdLayoutBinding implements ViewBinding {
    public final View rootView;
    public final View bannerContainer, topContainer, adContainer, firstAdLayout;
    public final View bannerLayout, tvBannerContainer, bottomContainer, adView, secondAdLayout;

    public AdLayoutBinding(View rootView, View first, View second) {
        this.rootView = rootView;
        bannerContainer = topContainer = adContainer = firstAdLayout = first;
        bannerLayout = tvBannerContainer = bottomContainer = adView = secondAdLayout = second;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static AdLayoutBinding bind(View view) {
        return new AdLayoutBinding(view, BindingLookup.req(view, R.id.rlAdFirst), BindingLookup.req(view, R.id.rlAdSecond));
    }
}
