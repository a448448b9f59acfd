package unnamed;

import android.os.Bundle;
import android.widget.RelativeLayout;
import androidx.activity.OnBackPressedCallback;
import androidx.viewbinding.ViewBinding;
import kotlin.jvm.functions.Function1;


/**
 * Screen base: either inflates the binding from a factory or (int constructor) leaves the layout to the screen; back presses go to handleBackPressed.
 */
public abstract class HiltBaseActivity extends BaseBindingActivity<ViewBinding> {

    public int requestCode;

    public HiltBaseActivity(int requestCode) {
        super(ComponentBaseActivity.OWN_LAYOUT);
        this.requestCode = requestCode;
    }

    public HiltBaseActivity(Function1 bindingFactory) {
        super(bindingFactory);
    }

    public final ViewBinding getViewBinding() {
        return getBinding();
    }

    /** Default back handling: close the screen. */
    public void handleBackPressed() {
        finish();
    }

    public void observeViewModel() {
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
        observeViewModel();
    }

    /** The two banner containers (Facebook, AdMob), as loadBannerAds. */
    public final void loadAds(RelativeLayout bannerFb, RelativeLayout bannerAdmob) {
        loadBannerAds(bannerFb, bannerAdmob);
    }

    /** The two banner containers (Facebook, AdMob), as loadBannerAds. */
    public final void setupContainers(RelativeLayout bannerFb, RelativeLayout bannerAdmob) {
        loadBannerAds(bannerFb, bannerAdmob);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (!backCallbackAdded) {
            backCallbackAdded = true;
            getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    handleBackPressed();
                }
            });
        }
    }

    private boolean backCallbackAdded;
}
