package unnamed;

import android.os.Bundle;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import kotlin.jvm.functions.Function1;

/**
 * Screen base of the recordings screen: inflates the binding from the given factory, then runs
 * bindClickListeners and observeViewModel after the BaseBindingActivity hooks.
 */
public abstract class BaseMediaActivity extends BaseBindingActivity<ViewBinding> {

    public BaseMediaActivity(Function1 bindingFactory) {
        super(bindingFactory);
    }

    public void bindClickListeners() {
    }

    public void observeViewModel() {
    }

    /** The two banner containers (Facebook, AdMob), as loadBannerAds. */
    public final void showBannerAd(RelativeLayout bannerFb, RelativeLayout bannerAdmob) {
        loadBannerAds(bannerFb, bannerAdmob);
    }

    @Override
    public void initViews() {
    }

    @Override
    public void setupAdapters() {
    }

    @Override
    public void setupObservers() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindClickListeners();
        observeViewModel();
    }
}
