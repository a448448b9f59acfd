package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import androidx.viewbinding.ViewBinding;
import kotlin.jvm.functions.Function1;


/**
 * Base of the M3U import screen (binding ImportBinding, M3U layout): runs setupViews, observeViewModel and initialize.
 */
public abstract class M3uBaseActivity extends BaseBindingActivity<ViewBinding> {

    public int requestCode;

    public M3uBaseActivity() {
        super((Function1) (Function1<LayoutInflater, ImportBinding>) ImportBinding::inflateM3u);
    }

    public void setupViews() {
    }

    public void observeViewModel() {
    }

    public void initialize() {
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
        setupViews();
        observeViewModel();
        initialize();
    }

    /** The two banner containers (Facebook, AdMob), as loadBannerAds. */
    public final void configureButtons(RelativeLayout bannerFb, RelativeLayout bannerAdmob) {
        loadBannerAds(bannerFb, bannerAdmob);
    }
}
