package unnamed;

import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import kotlin.jvm.functions.Function1;


/**
 * Base of the M3U import screen (binding ImportBinding, M3U layout): the same steps as the profile
 * list's base (setupViews, observeViewModel and initialize).
 */
public abstract class M3uBaseActivity extends MultiUserBaseActivity {

    public int requestCode;

    public M3uBaseActivity() {
        super((Function1) (Function1<LayoutInflater, ImportBinding>) ImportBinding::inflateM3u);
    }

    /** The two banner containers (Facebook, AdMob), as loadBannerAds. */
    public final void configureButtons(RelativeLayout bannerFb, RelativeLayout bannerAdmob) {
        loadBannerAds(bannerFb, bannerAdmob);
    }
}
